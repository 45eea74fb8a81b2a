/*
 * Declares the store-page contract between a Presenter of nine void request methods, each taking
 * one request body, and a View whose setters are the only way results return. Requests cover store
 * info, goods classes and their goods lists, store collection add, remove and check, adding to the
 * cart, activity info and banner ads. The View receives typed responses, mapped StoreType and
 * StoreGoods lists, and success or failure notices.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreActiveData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreGoodsClassData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCheckCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResStoreGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResStoreInfoData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.StoreGoods;
import com.valrorio.app.module.mall.bean.StoreType;

import java.util.List;

public interface MallGoodsStoreContract {
    interface Presenter extends BasePresenter {

        void toRequestStoreInfo(UserMobileReqStoreInfoData body);

        /**
         * Takes a goods-list request body. By name, its result pairs with setStoreTypeChildResult,
         * which receives StoreGoods instead of the raw response list that setOrignResult takes.
         */
        void toRequestStoreTypeChild(UserMobileReqStoreGoodsListData body);

        void toRequestStoreTypes(UserMobileReqStoreGoodsClassData body);

        void toRequestAddShopCollect(UserMobileReqAddStoreCollectionData body);

        void toRequestRemoveShopCollect(UserMobileReqRemoveStoreCollectionData body);

        void toRequestCheckShopCollect(UserMobileReqCheckStoreCollectionData body);

        void toRequestAddCart(UserMobileReqCartAddData body);

        void toRequestOurActivityInfo(UserMobileReqOnlineStoreActiveInfoData body);

        void toRequestBannerAds(UserMobileReqStoreActiveData body);
    }

    interface View extends BaseView<Presenter> {
        void setStoreInfoResult(UserMobileResStoreInfoData data);

        /**
         * Takes no argument, so the View cannot tell from this call which request failed or why.
         */
        void setInfoError();

        void setOrignResult(List<UserMobileResStoreGoodsListData> list);

        void setStoreTypeResult(List<StoreType> list);

        void setStoreTypeChildResult(List<StoreGoods> list);

        void setAddShopCollectResult();

        void setRemoveCollectResult();

        void setCollectCheckResult(UserMobileResCheckCollectionData data);

        /**
         * Unlike the collection setters, which take no argument or a typed response, the
         * add-to-cart outcome arrives as a String.
         */
        void setAddCartSuccess(String res);

        void setActiveInfoResults(UserMobileResOnlineStoreActiveInfoData data);

        void setBannerResults(List<UserMobileResOnlineStoreActiveListData> list);
    }
}
