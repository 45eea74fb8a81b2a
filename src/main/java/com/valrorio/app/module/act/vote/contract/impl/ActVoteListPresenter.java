/*
 * Fills the vote list through the base list's refresh observer by requesting entries with an empty
 * search key; loadMore is a no-op.
 */
package com.valrorio.app.module.act.vote.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

public class ActVoteListPresenter extends BaseListPresenter {
    public ActVoteListPresenter(BaseListContract.View mContractView) {
        super(mContractView);
    }

    @Override
    public void refresh() {
        // The same call serves search in ActVoteSearchPresenter, which passes the typed key
        // instead of an empty string.
        ModelFactory.getActVoteListModel().getVoteList("").compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {
        //不做分页加载
    }
}
