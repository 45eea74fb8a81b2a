/*
 * Declares the MVP pair for an offline goods detail screen that also handles the goods'
 * recommendation state. The Presenter fetches goods info and adds, removes or checks a
 * recommendation, each from its own request type. The View receives either the goods data or
 * onError for the fetch, a message for add and for remove, and a result object for the check.
 */
package com.valrorio.app.module.offline.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveGoodsRecommendData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCheckRecommendData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineGoodsInfoData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface OfflineStoreGoodsMainSpecContract {

    interface View extends BaseView<Presenter> {
        /**
         * 获取线下商品信息成功
         *
         * @param goods 商品信息
         */
        void setOfflineMainGoodsData(UserMobileResOfflineGoodsInfoData goods);

        /**
         * 获取商品信息失败
         */
        void onError();

        /**
         * Add and remove report success only as a String message, not as a data object.
         */
        void setRecommandAddResult(String msg);

        void setRecommandRemoveResult(String msg);

        /**
         * A single message-carrying error callback is declared, with no separate error callback
         * per recommendation request.
         */
        void setRecommandError(String msg);

        void setRecommandCheckResult(UserMobileResCheckRecommendData resdata);
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取商品信息
         *
         * @param request 请求参数
         */
        void toRequestOfflineStoreMall(UserMobileReqGoodsInfoData request);

        void toRequestRecommandAdd(UserMobileReqAddGoodsRecommendData reqdata);

        void toRequestRecommandRemove(UserMobileReqRemoveGoodsRecommendData reqdata);

        void toRequestRecommandCheck(UserMobileReqCheckGoodsRecommendData reqdata);
    }
}
