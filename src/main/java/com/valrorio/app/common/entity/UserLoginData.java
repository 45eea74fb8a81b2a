/*
 * Declares an empty entity type with no fields or methods.
 */
package com.valrorio.app.common.entity;

public class UserLoginData {
}
