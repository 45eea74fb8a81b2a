/*
 * Declares the goods-review contract: the Presenter takes one evaluation-list request and returns
 * void, so the View's list of MSSpResEvaluateGoodsListData is the only way results come back.
 */
package com.valrorio.app.module.mall.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateGoodsListData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.mall.bean.MSSpResEvaluateGoodsListData;

import java.util.List;

public interface MallGoodsCommentContract {
    interface Presenter extends BasePresenter {
        void toRequestMallGoodsComment(UserMobileReqEvaluateGoodsListData param);

    }

    interface View extends BaseView<Presenter> {
        void setMallGoodsCommentResult(List<MSSpResEvaluateGoodsListData> list);
    }
}
