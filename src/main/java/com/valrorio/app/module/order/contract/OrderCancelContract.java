/*
 * Defines the view and presenter pair for cancelling an order. The presenter loads the cancel
 * reasons for an order id, then submits a cancel with a chosen reason. The view receives the
 * reasons, errors, completion and success.
 */
package com.valrorio.app.module.order.contract;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderCancelReasonData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

/**
 * <p>
 * Description:订单取消数据层协议
 * </p>
 */
public interface OrderCancelContract {
    interface View extends BaseView<Presenter> {
        void setReasons(List<UserMobileResOrderCancelReasonData> data);

        void error(String msg);

        void onComplete();

        void cancelSuccess();
    }

    interface Presenter extends BasePresenter {
        void getReason(Long orderId);

        void cancel(Long orderId, String reason);
    }
}
