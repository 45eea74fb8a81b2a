/*
 * Loads the vote category list in one request and shows it through the base list's refresh path;
 * this presenter does no paging.
 */
package com.valrorio.app.module.act.vote.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

public class ActVoteIndexPresenter extends BaseListPresenter {
    public ActVoteIndexPresenter(BaseListContract.View mContractView) {
        super(mContractView);
    }

    @Override
    public void start() {
        super.start();
        // The first load starts here, and afterwards pull-to-refresh and load-more are turned off,
        // so the user cannot reload the list.
        refresh();
        getContractView().setEnableRefresh(false);
        getContractView().setEnableLoadMore(false);
    }

    @Override
    public void refresh() {
        // Asks only for offset 0 with PAGE_SIZE items; because loadMore is empty, this one
        // response is the whole list.
        ModelFactory.getActVoteIndexModel().getActVoteCategory(0,PAGE_SIZE).compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {
        //不做分页加载
    }
}
