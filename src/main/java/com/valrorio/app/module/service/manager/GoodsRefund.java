/*
 * RefundFactory chooses this Refund for REFUND_TYPE_MONEY. It sends the goods refund request
 * through Request.shop() and returns the observable result string.
 */
package com.valrorio.app.module.service.manager;

import com.valrorio.app.module.service.bean.GoodsRefundParamBean;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;

public class GoodsRefund implements Refund<GoodsRefundParamBean> {
    @Override
    public Observable<String> refund(GoodsRefundParamBean param) {
        return Request.shop().getUserMobileOrderRefundGoodsRefund(param);
    }

}
