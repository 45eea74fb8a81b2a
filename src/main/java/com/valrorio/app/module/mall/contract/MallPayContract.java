/*
 * Declares the payment contract: the Presenter requests a pay result from an order-pay body and a
 * payment list with no argument, and the View receives each response.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPaymentListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

public interface MallPayContract {
    interface Presenter extends BasePresenter {
        void toRequestPaySn(UserMobileReqOrderPayData body);

        void toRequestPayList();
    }

    interface View extends BaseView<Presenter> {
        void setPaySnResult(UserMobileResOrderPayData data);

        void setPaymentList(List<UserMobileResOrderPaymentListData> data);

        /**
         * Only the payment list has its own failure setter; the pay request has none.
         */
        void setPaymentListError();
    }
}
