/*
 * Cancelled item preset to the server-stop state and its text; it extends the plain list item, not
 * OrderServiceBean.
 */
package com.valrorio.app.module.medical.medical.order.bean;

import com.valrorio.app.module.medical.medical.contract.Constants;

/**
 * 已取消
 */

public class OrderServiceCancel extends OrderListItemBean {

    public OrderServiceCancel() {
        super.setState(Constants.ORDER_STATS_SERVER_STOP);
        super.setStatusDesc("已取消");
    }

}
