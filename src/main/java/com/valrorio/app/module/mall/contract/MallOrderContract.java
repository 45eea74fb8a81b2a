/*
 * Declares the order contract: the Presenter requests the default address with no argument and
 * submits an order from a request body, and the View receives the address and submit responses
 * through setDefaultAddress and setSumbitOrder.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderSubmitData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderSubmitData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface MallOrderContract {
    interface Presenter extends BasePresenter {
        void toRequestDefaultAddress();

        void toRequestSumbitOrder(UserMobileReqOrderSubmitData body);
    }

    interface View extends BaseView<Presenter> {
        void setDefaultAddress(UserMobileResMemberAddressData data);

        void setSumbitOrder(UserMobileResOrderSubmitData data);
    }
}
