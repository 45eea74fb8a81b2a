/*
 * Declares the MVP presenter and view pair for match information. A list request and a detail
 * request are separate presenter calls. Each is paired with its own view setter, which takes
 * either a list of MatchInfoBean items or a single detail response.
 */
package com.valrorio.app.module.match.contract;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchInfoData;
import com.brivirix.modules.usermobileskill.data.request.UserMobileReqMatchListData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchInfoData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.match.bean.MatchInfoBean;

import java.util.List;

/**
 * Package com.valrorio.app.module.match.contract
 */

public interface MatchInfoContract {

    interface Presenter extends BasePresenter {

        void toRequestMatchInfo(UserMobileReqMatchListData data);

        void toRequestMatchDetailInfo(UserMobileReqMatchInfoData data);
    }

    interface View extends BaseView<Presenter> {

        void setMatchInfoResults(List<MatchInfoBean> dats);

        void setMatchDetailInfoResults(UserMobileResMatchInfoData data);
    }
}
