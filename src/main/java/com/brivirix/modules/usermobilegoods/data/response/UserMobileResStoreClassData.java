/*
 * Empty response class that declares no fields, methods or constructors.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResStoreClassData {
}
