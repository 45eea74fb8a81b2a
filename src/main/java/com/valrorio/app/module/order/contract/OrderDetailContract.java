/*
 * Defines the view and presenter pair for loading one order's detail by id. The view receives the
 * detail, an error message, a completion signal, or a separate failure signal.
 */
package com.valrorio.app.module.order.contract;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderInfoData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

/**
 * <p>
 * Description:订单详情数据层协议<br/>
 * </p>
 */
public interface OrderDetailContract {
    interface View extends BaseView<Presenter> {
        void setDetail(UserMobileResOrderInfoData detail);

        void error(String msg);

        void onComplete();

        void getDetailFailure();
    }

    interface Presenter extends BasePresenter {
        void getOrderDetail(Long orderId);
    }
    
}
