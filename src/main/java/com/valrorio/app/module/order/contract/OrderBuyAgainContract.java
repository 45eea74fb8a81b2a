/*
 * Defines the view and presenter pair for buying an order's goods again. The presenter takes the
 * goods list, and the view gets the result back through its single message callback.
 */
package com.valrorio.app.module.order.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddByOrderGoodsData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

/**
 * <p>
 * Description:再次购买数据层协议
 * </p>
 */
public interface OrderBuyAgainContract {
    interface View extends BaseView<Presenter> {
        void message(String msg);
    }

    interface Presenter extends BasePresenter {
        void buyAgain(List<UserMobileReqCartAddByOrderGoodsData> data);
    }
}
