/*
 * Declares the MVP pair for a seller search detail screen. The Presenter requests matching shops
 * from a store-list request body and shop types under a parent id.
 */
package com.valrorio.app.module.offline.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;

import java.util.List;

public interface OfflineSeachSellerDetailContract {

    interface View extends BaseView<Presenter> {
        /**
         * Each request has a success callback carrying its list and an argument-less error
         * callback: one pair for shop types and one for shop results.
         */
        void setSuccessShopType(List<StoreType> storeTypeList);
        void setErrorShopType();
        void setSuccessShopsResults(List<OfflineSeachBean> offlineSeachShopList);
        void setErrorShopsResults();
    }

    interface Presenter extends BasePresenter {
        void toRequestSeachSellerShops(UserMobileReqOfflineStoreListData reqbody);
        void toRequestSeachSellerShopType(Long objectParentId);
    }
}
