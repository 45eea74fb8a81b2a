/*
 * Declares the MVP pair for an offline shop search. The Presenter requests shops from a store-list
 * request body and store types under a parent id. The View receives an OfflineSeachBean list and a
 * StoreType list, and no error callbacks are declared.
 */
package com.valrorio.app.module.offline.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;

import java.util.List;

public interface OfflineSeachShopContract {

    interface View extends BaseView<Presenter> {
        void setOfflineShop(List<OfflineSeachBean> offlineSeachShopList);
        void setOfflineShopType(List<StoreType> storeTypeList);
    }

    interface Presenter extends BasePresenter {
        void toRequestOfflineShop(UserMobileReqOfflineStoreListData reqbody);
        void toRequestOfflineShopType(Long objectParentId);
    }
}
