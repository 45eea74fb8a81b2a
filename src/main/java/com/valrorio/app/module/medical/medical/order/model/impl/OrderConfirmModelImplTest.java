/*
 * Answers order confirmation locally without a network call: even ids succeed with a fixed string,
 * odd ids fail.
 */
package com.valrorio.app.module.medical.medical.order.model.impl;

import com.valrorio.app.module.medical.medical.order.model.OrderConfirmModel;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.retrofit.ServiceResponseErrorBean;

import io.reactivex.Observable;

public class OrderConfirmModelImplTest implements OrderConfirmModel {

    @Override
    public Observable<String> confirmOrder(long orderId) {
        // Parity picks the outcome: id 4 emits the success string, while id 5 or -3 emits a
        // ServerErrorException carrying error code 1, with no delay.
        if (orderId % 2 == 0) {
            return Observable.just("成功");
        } else {
            return Observable.error(new ServerErrorException(new ServiceResponseErrorBean(1, "无效的操作!")));
        }
    }

}
