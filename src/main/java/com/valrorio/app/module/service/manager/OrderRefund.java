/*
 * RefundFactory chooses this Refund for REFUND_TYPE_ORDER. It sends the order refund request
 * through Request.shop() and returns the observable result string.
 */
package com.valrorio.app.module.service.manager;

import com.valrorio.app.module.service.bean.OrderRefundParamBean;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;

public class OrderRefund implements Refund<OrderRefundParamBean> {
    @Override
    public Observable<String> refund(OrderRefundParamBean param) {
        return Request.shop().getUserMobileOrderRefundOrderRefund(param);

    }

}
