/*
 * Pairs the cashier page with its presenter: the view asks to pay or cancel, and the presenter
 * reports pay results back through setPayInfo.
 */
package com.valrorio.app.module.cashier.constract;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderPayData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface CashierPayConstract {
    interface View extends BaseView<Presenter> {
        void setPayInfo(UserMobileResCachierOrderPayData payInfo);
        void cancelSuccess();
    }

    interface Presenter extends BasePresenter{
        //去支付
        void toPay(Long orderId, Long payType);
        //取消订单
        void cancel(Long fOrderId);
    }
}
