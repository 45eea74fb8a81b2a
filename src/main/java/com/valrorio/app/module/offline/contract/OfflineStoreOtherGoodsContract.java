/*
 * Declares the MVP pair for a store's other goods. The Presenter sends one request type, and the
 * View receives either a StoreOfflineGoodsDetail list or the argument-less setError.
 */
package com.valrorio.app.module.offline.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOtherGoodsListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.offline.bean.StoreOfflineGoodsDetail;

import java.util.List;

public interface OfflineStoreOtherGoodsContract {
    interface View extends BaseView<Presenter> {
        void setOtherGoodsData(List<StoreOfflineGoodsDetail> offlineOtherGoods);

        void setError();
    }

    interface Presenter extends BasePresenter {

        void toRequestOtherGoods(UserMobileReqOfflineOtherGoodsListData reqdata);
    }
}
