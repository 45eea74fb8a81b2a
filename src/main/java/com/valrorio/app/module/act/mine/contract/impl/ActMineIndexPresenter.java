/*
 * Loads pages of the user's my-matches entries for one match id from the ModelFactory model. Each
 * result is moved to the main thread and passed to the base presenter's refresh or load-more
 * observer.
 */
package com.valrorio.app.module.act.mine.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * 我的比赛 首页 V P M
 */

public class ActMineIndexPresenter extends BaseListPresenter {

    /**
     * Stays -1 when the one-argument constructor is used, and that -1 is still sent with every
     * request.
     */
    private int matchId =-1;

    public ActMineIndexPresenter(BaseListContract.View mContractView) {
        super(mContractView);
    }

    public ActMineIndexPresenter(BaseListContract.View mContractView, int matchId) {
        super(mContractView);
        this.matchId =matchId;
    }

    @Override
    public void refresh() {
        ModelFactory.getActMineIndexModel()
                .getMineIndexList(matchId,0, PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {
        // The offset is the number of entries already loaded, so paging continues where the list
        // ends.
        ModelFactory.getActMineIndexModel()
                .getMineIndexList(matchId,getListCount(), PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getLoadMoreObservable());
    }
}
