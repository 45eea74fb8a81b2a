package com.valrorio.app.module.medical.medical.order.bean;

/**
 * 服务开始
 */

public class OrderServiceStartBean extends OrderServiceBean {

    /**
     * Status code 2.
     */
    public OrderServiceStartBean() {
        super.setState(2);
        super.setStatusDesc("服务开始");
    }

    /**
     * A started service shows the medical-with fields.
     */
    @Override
    public boolean showWithMedical() {
        return true;
    }

}
