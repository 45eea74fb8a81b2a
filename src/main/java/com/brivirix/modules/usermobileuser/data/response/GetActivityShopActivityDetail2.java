/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class GetActivityShopActivityDetail2 {
}
