/*
 * Declares the MVP pair for one store's info page. The Presenter fetches store info and sends a
 * navigation request. The View declares a callback only for the info result, so the navigation
 * call has no matching View method.
 */
package com.valrorio.app.module.offline.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineStoreInfoData;
import com.brivirix.modules.usermobileuser.data.request.UserMobileReqOfflineStoreNavigationData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface OfflineStoreInfoContract {

    interface View extends BaseView<Presenter> {
        void toSetStoreInfoResult(UserMobileResOfflineStoreInfoData offlineStoreInfo);
    }

    interface Presenter extends BasePresenter {
        void toRequestStoreInfo(UserMobileReqOfflineStoreInfoData reqOfflineStoreInfoData);

        void toRequestStoreNavigation(UserMobileReqOfflineStoreNavigationData reqOfflineStoreNavigationData);
    }
}
