/*
 * Loads the vote ranking for the match currently held by MatchManager in one non-paged request fed
 * to the base list's refresh observer.
 */
package com.valrorio.app.module.act.vote.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

public class ActVoteResultListPresenter extends BaseListPresenter {
    public ActVoteResultListPresenter(BaseListContract.View mContractView) {
        super(mContractView);
    }

    @Override
    public void refresh() {
        // The match id is read again on each refresh, so the request always uses whatever match is
        // current at that moment.
        long matchId = MatchManager.getInstance().getMatchId();
        ModelFactory.getActVoteRankListModel().getActVoteRankList(matchId).compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {
        //不加载更多
    }
}
