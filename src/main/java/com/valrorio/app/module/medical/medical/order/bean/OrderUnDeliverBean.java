/*
 * List item preset to the un-deliver state constant and its matching status text.
 */
package com.valrorio.app.module.medical.medical.order.bean;

import com.valrorio.app.module.medical.medical.contract.Constants;

/**
 * 未派单
 */

public class OrderUnDeliverBean extends OrderListItemBean {

    public OrderUnDeliverBean() {
        super.setState(Constants.ORDER_STATS_UN_DELIVER);
        super.setStatusDesc("未派单");
    }

}
