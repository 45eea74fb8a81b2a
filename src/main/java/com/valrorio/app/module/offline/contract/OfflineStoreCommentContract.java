/*
 * Declares the MVP pair for a store's comment list. The Presenter sends an evaluation-list
 * request, and the View receives the comments as the same record type that StoreCommtentAdp binds.
 */
package com.valrorio.app.module.offline.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateStoreListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.MSSpResEvaluateGoodsListData;

import java.util.List;

public interface OfflineStoreCommentContract {

    interface View extends BaseView<Presenter> {

        void setOfflineShopComments(List<MSSpResEvaluateGoodsListData> commentsList);

    }

    interface Presenter extends BasePresenter {

        void toRequestComment(UserMobileReqEvaluateStoreListData evaluateStoreListData);

    }

}
