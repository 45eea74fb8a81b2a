/*
 * Creates the network-backed order models behind their interfaces, so callers depend only on
 * OrderListModel, OrderDetailModel and OrderConfirmModel. Each call returns a new instance, and
 * nothing is cached or shared between calls.
 */
package com.valrorio.app.module.medical.medical.order.model;

import com.valrorio.app.module.medical.medical.order.model.impl.OrderConfirmModelImplNet;
import com.valrorio.app.module.medical.medical.order.model.impl.OrderDetailModelImplNet;
import com.valrorio.app.module.medical.medical.order.model.impl.OrderListModelImplNet;

public class ModelFactory {

    private static final boolean IS_DEBUG = false;

    public static OrderListModel getOrderListModel() {
        return new OrderListModelImplNet();
    }

    public static OrderDetailModel getOrderDetailModel() {
        return new OrderDetailModelImplNet();
    }

    public static OrderConfirmModel getOrderConfirmModel() {
        return new OrderConfirmModelImplNet();
    }

}
