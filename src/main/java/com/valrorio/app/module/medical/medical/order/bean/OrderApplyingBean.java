/*
 * List item preset to the applying status text only, so its numeric state keeps the int default of
 * 0.
 */
package com.valrorio.app.module.medical.medical.order.bean;

/**
 * 申请中
 */

public class OrderApplyingBean extends OrderListItemBean {

    public OrderApplyingBean() {
        super.setStatusDesc("申请中");
    }

}
