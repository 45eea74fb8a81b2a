/*
 * MVP pair for payment polling: the presenter takes an order id, and the view receives the settled
 * order or an error.
 */
package com.valrorio.app.module.h5pay.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface H5PayContract {
    interface View extends BaseView<Presenter> {
        void setOrderInfo(Object obj);
        void payError();
    }
    interface Presenter extends BasePresenter {
        void getOrderInfo(Object obj);
    }
}
