/*
 * Defines the view and presenter pair for paged order lists. The presenter takes start, size, type
 * and a loadMore flag, which comes back to the view as append.
 */
package com.valrorio.app.module.order.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.order.bean.OrderListBean;

import java.util.List;

/**
 * <p>
 * Description:订单列表数据层协议
 * </p>
 */
public interface OrderListContract {
    interface View extends BaseView<Presenter> {
        void setOrderData(List<OrderListBean> data, boolean append);

        void error(String errorMsg);
    }

    interface Presenter extends BasePresenter {
        void getOrderList(int start, int size, int type, boolean loadMore);
    }
}
