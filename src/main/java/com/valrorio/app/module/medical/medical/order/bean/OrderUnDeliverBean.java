package com.valrorio.app.module.medical.medical.order.bean;

/**
 * 未派单
 */

public class OrderUnDeliverBean extends OrderListItemBean {

    /**
     * Status code 0. This extends OrderListItemBean, so it has no medical-with fields.
     */
    public OrderUnDeliverBean() {
        super.setState(0);
        super.setStatusDesc("未派单");
    }

}
