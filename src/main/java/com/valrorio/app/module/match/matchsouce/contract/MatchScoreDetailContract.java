/*
 * Declares the view and presenter pair for the score detail screen: the presenter takes a
 * score-info request, and the view receives the result as a list of label and value rows.
 */
package com.valrorio.app.module.match.matchsouce.contract;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchScoreInfoData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.match.matchsouce.bean.ScoreDetailBean;

import java.util.List;

/**
 * @ClassName MatchScoreDetailContract
 * @Description: 成绩详情
 **/

public interface MatchScoreDetailContract {
    interface View extends BaseView<Presenter> {

        void setScoreDetailResult(List<ScoreDetailBean> datas);
    }

    interface Presenter extends BasePresenter {

        void toRequestScoreDetail(UserMobileReqMatchScoreInfoData data);
    }
}
