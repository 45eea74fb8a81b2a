/*
 * List item preset to the delivering state constant and its status text; it extends the plain list
 * item, so it has no showWithMedical.
 */
package com.valrorio.app.module.medical.medical.order.bean;

import com.valrorio.app.module.medical.medical.contract.Constants;

/**
 * 派单中
 */

public class OrderDeliveringBean extends OrderListItemBean {

    public OrderDeliveringBean() {
        super.setState(Constants.ORDER_STATS_DELIVERING);
        super.setStatusDesc("派单中");
    }

}
