/*
 * Declares an empty request type that has no fields or methods.
 */
package com.brivirix.modules.usermobilegoods.data.request;

public class UserMobileReqGoodsRefundApplyData {
}
