/*
 * Defines the view and presenter pair for confirming receipt of an order by id. The view hears
 * either success or a text message.
 */
package com.valrorio.app.module.order.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

/**
 * <p>
 * Description:订单确认收货数据层协议
 * </p>
 */
public interface OrderReceiveContract {

    interface View extends BaseView<Presenter> {
        void receiveSuccess();

        void message(String msg);
    }

    interface Presenter extends BasePresenter {
        void receive(Long orderId);
    }
}
