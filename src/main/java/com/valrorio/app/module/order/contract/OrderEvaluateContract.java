/*
 * Defines the view and presenter pair for rating an order with three star scores. The view hears
 * either success or a text message.
 */
package com.valrorio.app.module.order.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

/**
 * <p>
 * Description:订单评价数据层协议
 * </p>
 */
public interface OrderEvaluateContract {
    interface View extends BaseView<Presenter> {
        void evaluateSuccess();

        void message(String msg);
    }

    interface Presenter extends BasePresenter {
        void evaluateOrder(Long orderId,Long serviceStar, Long logisStar,Long courierStar);
    }
}
