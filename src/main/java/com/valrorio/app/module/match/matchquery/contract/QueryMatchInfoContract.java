/*
 * Defines the view and presenter pair for a match's detail rows. The presenter takes a
 * UserMobileReqMatchInfoData request, and the view receives either the QueryInfoBean rows with the
 * match state code or a failure call.
 */
package com.valrorio.app.module.match.matchquery.contract;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchInfoData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.match.matchquery.bean.QueryInfoBean;

import java.util.List;

/**
 * 类描述：比赛信息查询列表
 *
 */
public interface QueryMatchInfoContract {

    interface View extends BaseView<Presenter> {
        void setSuccessResults(List<QueryInfoBean> queryListBeans, int matchstate);
        void setFailResults();
    }

    interface Presenter extends BasePresenter{
        void toRequestMatchInfo(UserMobileReqMatchInfoData req);
    }
}
