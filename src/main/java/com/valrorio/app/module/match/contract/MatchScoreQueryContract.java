/*
 * Declares the MVP presenter and view pair for querying match scores: the presenter is given a
 * score query request, and the view receives the resulting list of ScoreBean items through one
 * setter.
 */
package com.valrorio.app.module.match.contract;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqScoreQueryData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.match.matchsouce.bean.ScoreBean;

import java.util.List;

/**
 * Package com.valrorio.app.module.match.contract
 */

public interface MatchScoreQueryContract {

    interface Presenter extends BasePresenter {

        void toRequestMatchScoreList(UserMobileReqScoreQueryData data);
    }

    interface View extends BaseView<Presenter> {

        void setMatchScoreInfoList(List<ScoreBean> mData);
    }
}
