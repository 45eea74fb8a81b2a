/*
 * Empty response type for a user update: there are no fields to read back.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class UserMobileUserResUserUpdate {
}
