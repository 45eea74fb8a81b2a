/*
 * Pairs a Presenter that requests online store activities using a request-data object with a View
 * that receives the results as a list of LabourActivity.
 */
package com.valrorio.app.module.labour.view.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.labour.view.bean.LabourActivity;

import java.util.List;

public interface LabourActivtyOnlineShopContract {
    interface Presenter extends BasePresenter{
        void toRequestActivtyOnlineShop(UserMobileReqOnlineStoreActiveListData onlineStoreActiveListData);
    }


    interface View extends BaseView<Presenter>{
        /**
         * The list arrives in one call, so the View receives the whole result at once.
         */
        void setAcitvtyOnlineShopResults(List<LabourActivity> list); //activity
    }
}
