/*
 * Declares the MVP pair for seller search. The Presenter asks for shops matching a keyword and for
 * recommended merchants. For each of the two requests, the View gets either a SellerBean list or
 * an argument-less error callback.
 */
package com.valrorio.app.module.offline.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.offline.bean.SellerBean;

import java.util.List;

public interface OfflineSeachSelleresContract {

    interface View extends BaseView<Presenter> {
        void setSeachRcommentResults(List<SellerBean> sellerList);
        void setSearchRecommentError();
        void setRecommentMerchantResults(List<SellerBean> sellerList);
        void setRecommentError();
    }

    interface Presenter extends BasePresenter {
        /**
         * keystr is passed as a single string.
         */
        void toRequestSeachRecommentShops(String keystr);
        void toRequestRecommentMerchantVaildShops();
    }
}
