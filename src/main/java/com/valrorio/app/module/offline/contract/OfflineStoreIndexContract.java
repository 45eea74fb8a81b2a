/*
 * Declares the MVP pair for the offline store home screen. The Presenter loads three things
 * through separate calls: store types with no argument, banners from a banner-list request, and
 * recommended stores from a store-list request. The View receives the shop types, the banner
 * response unchanged, and the recommended list. Only the recommendation has an error callback.
 */
package com.valrorio.app.module.offline.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.GetOfflineShopIndexBannerListResponse;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.module.offline.bean.OfflineShopType;

import java.util.List;

public interface OfflineStoreIndexContract {

    interface View extends BaseView<Presenter> {
        void setStoreTypeResults(List<OfflineShopType> shopTypeList);
        void setStoreBannerResults(GetOfflineShopIndexBannerListResponse getOfflineShopIndexBannerListResponse);
        void setRecommandResults(List<OfflineSeachBean> seachShopList);
        void setRecommandError();

    }

    interface Presenter extends BasePresenter {
        void toRequestStoreType();
        void toRequestStoreBanner(GetBannerListRequest data);
        void toRequestStoreRecommand(UserMobileReqOfflineStoreListData data);
    }
}
