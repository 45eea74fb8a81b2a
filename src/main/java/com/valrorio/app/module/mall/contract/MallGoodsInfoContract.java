/*
 * Declares the goods-info contract: the Presenter takes request bodies for comments, adding to the
 * cart and order preview, and the View receives a Comment list, a bare add-to-cart notice and the
 * preview response.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderPreviewData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPreviewData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.Comment;

import java.util.List;

public interface MallGoodsInfoContract {
    interface Presenter extends BasePresenter {
        void toRequestComments(UserMobileReqEvaluateGoodsListData body);

        void toRequestAddCart(UserMobileReqCartAddData body);

        void toRequestCartPreview(UserMobileReqOrderPreviewData body);
    }

    interface View extends BaseView<Presenter> {
        void setCommentResult(List<Comment> list);

        /**
         * Carries no payload, so the View learns only that adding to the cart finished.
         */
        void setAddCartResult();

        void setCartPreviewResult(UserMobileResOrderPreviewData data);
    }
}
