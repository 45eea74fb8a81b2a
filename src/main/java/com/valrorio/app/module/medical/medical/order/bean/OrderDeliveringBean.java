package com.valrorio.app.module.medical.medical.order.bean;

/**
 * 派单中
 */

public class OrderDeliveringBean extends OrderListItemBean {

    /**
     * Status code 5. This extends OrderListItemBean directly, so it has no medical-with fields or
     * help-staff phone.
     */
    public OrderDeliveringBean() {
        super.setState(5);
        super.setStatusDesc("派单中");
    }

}
