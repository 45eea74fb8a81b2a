/*
 * Contract for reading one order's detail and for cancelling or deleting it, each keyed by the
 * same long order value.
 */
package com.valrorio.app.module.medical.medical.order.model;

import com.valrorio.app.module.medical.medical.order.bean.OrderDetailBean;

import io.reactivex.Observable;

public interface OrderDetailModel {

    Observable<OrderDetailBean> getOrderDetail(long orderSN);

    Observable<String> cancelOrder(long orderSN);

    Observable<String> deleteOrder(long orderSN);

}
