/*
 * MVP contract for the goods comment screen. The presenter loads an existing evaluation for an
 * order and goods pair, publishes a first comment or appends one, and reports each outcome to the
 * view.
 */
package com.valrorio.app.module.service.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsAgainData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResEvaluateGoodsInfoData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;

public interface GoodsCommentContract {
    interface View extends BaseView<Presenter> {
        void setGoodsComment(UserMobileResEvaluateGoodsInfoData data);
        /**
         * Called for both a server failure and a transport error while loading details.
         */
        void getGoodsCommentDetailFail();

        void commentSuccess();
        void appendSuccess();
    }

    interface Presenter extends BasePresenter {
        void getGoodsCommentDetail(Long orderId, Long goodsId);
        void firstComment(UserMobileReqEvaluateGoodsData evaluateData);
        void appendComment(UserMobileReqEvaluateGoodsAgainData againData);
    }
}
