/*
 * Pairs a view and a presenter for confirming one order: the presenter takes the order id in
 * confirmOrder, and the view is told of success through confirmOrderSuccess.
 */
package com.valrorio.app.module.medical.medical.order.contract;

import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

public interface OrderConfirmContract {

    interface View extends BaseView<Presenter> {

        void confirmOrderSuccess();

    }

    interface Presenter extends BasePresenter {

        void confirmOrder(long orderId);

    }
}
