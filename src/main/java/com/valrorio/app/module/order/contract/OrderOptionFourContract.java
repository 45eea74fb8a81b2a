/*
 * Defines the view and presenter pair for deleting an order by id. The view hears either deletion
 * success or an error message.
 */
package com.valrorio.app.module.order.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

/**
 * <p>
 * Description:订单删除数据层协议
 * </p>
 */
public interface OrderOptionFourContract {

    interface View extends BaseView<Presenter> {
        void deleteSuccess();

        void error(String msg);
    }

    interface Presenter extends BasePresenter {
        void deleteOrder(Long orderId);
    }
}
