/*
 * Service item preset to the service-start state constant and text; it answers true from
 * showWithMedical, overriding the base false.
 */
package com.valrorio.app.module.medical.medical.order.bean;

import com.valrorio.app.module.medical.medical.contract.Constants;

/**
 * 服务开始
 */

public class OrderServiceStartBean extends OrderServiceBean {

    public OrderServiceStartBean() {
        super.setState(Constants.ORDER_STATS_SERVER_START);
        super.setStatusDesc("服务开始");
    }

    @Override
    public boolean showWithMedical() {
        return true;
    }

}
