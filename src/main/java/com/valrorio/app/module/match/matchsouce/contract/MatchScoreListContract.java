/*
 * Declares the view and presenter pair for the score list screen: the presenter takes a paged
 * score query, and the view receives the parsed results as a list of ScoreBean items.
 */
package com.valrorio.app.module.match.matchsouce.contract;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqScoreQueryData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.match.matchsouce.bean.ScoreBean;

import java.util.List;

/**
 * @ClassName MatchScoreListContract
 * @Description: 我的成绩列表
 **/

public interface MatchScoreListContract {
    interface View extends BaseView<Presenter> {

        void setMatchScoreInfoList(List<ScoreBean> results);
    }

    interface Presenter extends BasePresenter {
        void toRequestMatchScoreList(UserMobileReqScoreQueryData req);

    }
}
