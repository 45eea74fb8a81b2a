package com.valrorio.app.module.medical.medical.order.bean;

/**
 * 已取消
 */

public class OrderServiceCancel extends OrderListItemBean {

    /**
     * Status code 4. This extends OrderListItemBean, not OrderServiceBean, so a cancelled order
     * has no medical-with fields.
     */
    public OrderServiceCancel() {
        super.setState(4);
        super.setStatusDesc("已取消");
    }

}
