/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResGoodsEvaluateCalData {
}
