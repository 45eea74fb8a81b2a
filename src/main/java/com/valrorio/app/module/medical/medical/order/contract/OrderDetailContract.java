/*
 * MVP contract for one order's detail screen. The presenter holds the order id through setOrderId
 * and getOrderId, while the load, cancel, confirm and delete calls take no arguments. Each action
 * has a matching view callback, and the loaded data reaches the view as an OrderDetailBean.
 */
package com.valrorio.app.module.medical.medical.order.contract;

import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.medical.medical.order.bean.OrderDetailBean;

public interface OrderDetailContract {

    interface View extends BaseView<Presenter> {

        void setOrderDetailData(OrderDetailBean bean);

        void cancelOrderSuccess();

        void confirmOrderSuccess();

        void deleteOrderSuccess();

    }

    interface Presenter extends BasePresenter {

        void getOrderDetail();

        void doCancelOrder();

        void doConfirmOrder();

        void doDeleteOrder();

        void setOrderId(long orderId);

        long getOrderId();

    }
}
