/*
 * RefundFactory chooses this Refund for REFUND_TYPE_GOODS. It sends the goods return request
 * through Request.shop() and returns the observable result string.
 */
package com.valrorio.app.module.service.manager;

import com.valrorio.app.module.service.bean.GoodsReturnParamBean;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;

public class GoodsReturn implements Refund<GoodsReturnParamBean> {
    @Override
    public Observable<String> refund(GoodsReturnParamBean param) {
        return Request.shop().getUserMobileOrderRefundGoodsReturn(param);

    }

}
