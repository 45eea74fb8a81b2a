/*
 * Declares the MVP pair for a store's goods list. The Presenter sends an offline goods-list
 * request, and the View receives the resulting OfflineGoodsBean list. Only a success callback is
 * declared.
 */
package com.valrorio.app.module.offline.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineGoodsListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.offline.bean.OfflineGoodsBean;

import java.util.List;

public interface OfflineStoreGoodsListContract {

    interface View extends BaseView<Presenter> {
        void setGoodsListResult(List<OfflineGoodsBean> offlineGoodsBeanList);
    }

    interface Presenter extends BasePresenter {
        void toRequestGoodsList(UserMobileReqOfflineGoodsListData reqOfflineGoodsListData);
    }
}
