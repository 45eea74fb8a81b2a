/*
 * Declares an empty request type with no fields or methods at all.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqOrderRefundApplyData {
}
