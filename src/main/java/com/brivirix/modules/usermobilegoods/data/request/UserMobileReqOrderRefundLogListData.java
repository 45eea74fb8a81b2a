/*
 * Declares an empty request type; it has no fields or methods.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOrderRefundLogListData {
}
