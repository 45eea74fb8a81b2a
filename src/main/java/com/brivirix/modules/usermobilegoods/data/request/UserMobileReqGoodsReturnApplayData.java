/*
 * Declares an empty request type, with no fields or methods.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqGoodsReturnApplayData {
}
