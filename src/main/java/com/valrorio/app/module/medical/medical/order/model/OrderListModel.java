/*
 * Contract for fetching one page of orders, filtered by a state code, as list-item beans.
 */
package com.valrorio.app.module.medical.medical.order.model;

import com.valrorio.app.module.medical.medical.order.bean.OrderListItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderListModel {

    Observable<List<OrderListItemBean>> getOrderList(int offset, int size, int orderState);

}
