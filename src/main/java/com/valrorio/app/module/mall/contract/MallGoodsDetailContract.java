/*
 * Declares the goods-detail screen contract between a Presenter of void request methods and a View
 * whose setters are the only path for results. Requests cover goods info, collection add, remove
 * and check, cart count, add-to-cart and order preview. The View receives these split into main
 * goods data, separate content lists, collection state, String outcomes, cart totals and preview
 * data, plus a no-argument setError for failure.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartCalData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCheckCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsAttrData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsMobileBodyData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.Comment;

import java.util.List;

public interface MallGoodsDetailContract {
    interface Presenter extends BasePresenter{
        /**
         * Besides the request body this takes a boolean, so every caller must pick a value; the
         * contract itself gives the flag no fixed meaning.
         */
        void toRequestGoodsDetail(UserMobileReqGoodsInfoData body, boolean removeOrAdd);

        void toRequestAddCollect(UserMobileReqAddGoodsCollectionData addGoodsCollectionData);

        void toRequestRemoveCollect(UserMobileReqRemoveGoodsCollectionData removeGoodsCollectionData);

        void toRequestCheckCollect(UserMobileReqCheckGoodsCollectionData checkGoodsCollectionData);

        void toRequestCartNum();

        void toRequestAddCart(UserMobileReqCartAddData body);

        void toRequestCartPreview(UserMobileReqOrderPreviewData body);
    }

    interface View extends BaseView<Presenter>{
        /**
         * Comments, body sections, attributes and image strings arrive as separate lists together
         * with the goods id. The id is a boxed Long, so a View implementation has to allow for
         * null.
         */
        void setGoodsDetailResult(List<Comment> commentList, List<UserMobileResGoodsMobileBodyData> bodyList
                , List<UserMobileResGoodsAttrData> attrList, List<String> imgList, Long goodsid);

        void setGoodsMainData(UserMobileResGoodsInfoData data);

        void setError();

        void setGoodsIsCollect(UserMobileResCheckCollectionData data);

        /**
         * Add and remove report back with a String, while the collection check and cart add use a
         * typed response or no argument.
         */
        void setRemoveResult(String res);

        void setAddResult(String res);

        void setCartResultNum(UserMobileResCartCalData data);

        void setGoodsCartPreview(UserMobileResOrderPreviewData data);

        void setGoodsAddCart();
    }
}
