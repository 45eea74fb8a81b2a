/*
 * Contract for confirming an order by id, emitting the server's reply string.
 */
package com.valrorio.app.module.medical.medical.order.model;

import io.reactivex.Observable;

public interface OrderConfirmModel {

    Observable<String> confirmOrder(long orderId);

}
