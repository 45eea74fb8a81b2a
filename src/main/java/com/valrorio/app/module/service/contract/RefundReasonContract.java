/*
 * MVP contract for loading the list of refund reasons: the presenter takes a reload flag, and the
 * view receives the reason list.
 */
package com.valrorio.app.module.service.contract;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundReasonData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

import java.util.List;

public interface RefundReasonContract {
    interface View extends BaseView<Presenter> {
        void setRefundReason(List<UserMobileResOrderRefundReasonData> reasons);
    }

    interface Presenter extends BasePresenter {
        void getRefundReason(boolean isReload);
    }
}
