/*
 * Service item preset to the service-complete state constant and text; it answers true from
 * showWithMedical, overriding the base false.
 */
package com.valrorio.app.module.medical.medical.order.bean;

import com.valrorio.app.module.medical.medical.contract.Constants;

/**
 * 服务完成
 */

public class OrderServiceCompleteBean extends OrderServiceBean {

    public OrderServiceCompleteBean() {
        super.setState(Constants.ORDER_STATS_SERVER_COMPLETE);
        super.setStatusDesc("服务完成");
    }

    @Override
    public boolean showWithMedical() {
        return true;
    }

}
