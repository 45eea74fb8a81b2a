/*
 * Pairs a presenter that submits a vote for an id with a view that receives the resulting vote
 * count.
 */
package com.valrorio.app.module.act.vote.contract;

import com.valrorio.app.module.framework.mvp.BasePresenter;
import com.valrorio.app.module.framework.mvp.BaseView;

public interface ActVoteContract {
    interface Presenter extends BasePresenter{
        void vote(long id);
    }
    interface View extends BaseView<Presenter>{
        void voteSuccess(int voteCount);
    }
}
