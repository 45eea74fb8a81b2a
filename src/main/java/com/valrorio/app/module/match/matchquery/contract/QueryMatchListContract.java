/*
 * Defines the view and presenter pair for a match's rank and sign-up lists. Both presenter
 * requests take a UserMobileReqMatchInfoData, and the view gets either QueryListBean rows through
 * setSucceessResults or a failure call.
 */
package com.valrorio.app.module.match.matchquery.contract;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchInfoData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.match.matchquery.bean.QueryListBean;

import java.util.List;

/**
 * 类描述：查询赛事列表
 *
 */
public interface QueryMatchListContract {

    interface View extends BaseView<Presenter> {
        void setSucceessResults(List<QueryListBean> queryListBeans);
        void setFailResults();
    }

    interface Presenter extends BasePresenter{
        void toRequestMatchRankList(UserMobileReqMatchInfoData req);
        void toRequestMatchSignUpList(UserMobileReqMatchInfoData req);
    }
}
