/*
 * Declares the MVP pair for a seller search detail screen. The Presenter requests an offline store
 * list from a request body and store types under a parent id. The View receives a list of search
 * results and a StoreType list, with no error callbacks.
 */
package com.valrorio.app.module.offline.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;

import java.util.List;

public interface MallOfflineSeachSellerDetailContract {

    interface View extends BaseView<Presenter> {
        void setOfflineResults(List<OfflineSeachBean> offlineSeachBeans);
        void setOfflineShopType(List<StoreType> storeTypeList);
    }

    interface Presenter extends BasePresenter {
        void toRequestOfflineShopList(UserMobileReqOfflineStoreListData reqbody);
        void toRequestOfflineShopType(Long objectParentId);
    }
}
