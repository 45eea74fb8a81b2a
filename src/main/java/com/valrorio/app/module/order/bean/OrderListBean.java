/*
 * Wraps one order-list response item for the order adapters to bind.
 */
package com.valrorio.app.module.order.bean;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderListData;

public class OrderListBean {
    public UserMobileResOrderListData mExtra;
}
