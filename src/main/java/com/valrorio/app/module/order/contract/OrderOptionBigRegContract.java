/*
 * Defines the view and presenter pair for a receive action on an order id, with one success
 * callback and one error callback.
 */
package com.valrorio.app.module.order.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

/**
 * <p>
 * Description:大件送货上门数据层协议
 * </p>
 */
public interface OrderOptionBigRegContract {

    interface View extends BaseView<Presenter> {
        void receiveSuccess();

        void error(String msg);
    }

    interface Presenter extends BasePresenter {
        void receive(Long orderId);
    }
}
