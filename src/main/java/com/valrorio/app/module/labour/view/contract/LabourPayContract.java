/*
 * Covers two offline order calls, a payment and a payment-info lookup. Each takes its own
 * request-data type and is answered by a matching View setter whose response type carries the same
 * name.
 */
package com.valrorio.app.module.labour.view.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderPayData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderPayInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderPayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderPayInfoData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface LabourPayContract {
    interface Presenter extends BasePresenter{
        /**
         * Both Presenter methods return void, so results reach the View only through its two
         * setters.
         */
        void toRequestPay(UserMobileReqOfflineOrderPayData orderPayData);
        void toRequestPayInfo(UserMobileReqOfflineOrderPayInfoData infoData);
    }

    interface View extends BaseView<Presenter>{
        void setPayResults(UserMobileResOfflineOrderPayData response);
        void setPayInfoResults(UserMobileResOfflineOrderPayInfoData response);
    }
}
