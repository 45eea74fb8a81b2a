/*
 * MVP contract for a paged order list. getOrderList takes a status, a count and an isMore flag,
 * and the view offers addOrderList alongside setOrderList and exposes getListCount. Confirming
 * works by order id, as in OrderConfirmContract.
 */
package com.valrorio.app.module.medical.medical.order.contract;

import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.medical.medical.order.bean.OrderListItemBean;

import java.util.List;

public interface OrderListContract {

    interface View extends BaseView<Presenter> {

        void addOrderList(List<OrderListItemBean> list);

        void setOrderList(List<OrderListItemBean> list);

        void confirmOrderSuccess();

        int getListCount();

    }

    interface Presenter extends BasePresenter {

        void getOrderList(int status, int count, boolean isMore);

        void confirmOrder(long orderId);

    }
}
