/*
 * Service list item preset to the delivered state constant and its status text; unlike the base
 * service item, it answers true from showWithMedical.
 */
package com.valrorio.app.module.medical.medical.order.bean;

import com.valrorio.app.module.medical.medical.contract.Constants;

/**
 * 已派单
 */

public class OrderDeliverCompleteBean extends OrderServiceBean {

    public OrderDeliverCompleteBean() {
        super.setState(Constants.ORDER_STATS_DELIVERED);
        super.setStatusDesc("已派单");
    }

    @Override
    public boolean showWithMedical() {
        return true;
    }

}
