/*
 * Pairs the video detail view and presenter. The presenter sends a vote request and reports play
 * counts, and the view receives the vote response or a count-success callback.
 */
package com.valrorio.app.module.act.video.contract;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalVoteData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalVoteData;
import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

public interface ActVideoDetailContract {

    interface View extends BaseView<Presenter> {
        /**
         * 设置投票结果
         * @param voteResult
         */
        void setVoteResults(UserMobileResArtFestivalVoteData voteResult);

        void countSuccess();
    }

    interface Presenter extends BasePresenter {
        /**
         * 为某个作品投票
         * @param request 投票信息
         */
        void toRequestVote(UserMobileReqArtFestivalVoteData request);

        /**
         * isArena picks which count model the implementation uses for the given id.
         */
        void countPlay(boolean isArena,String id);
    }
}
