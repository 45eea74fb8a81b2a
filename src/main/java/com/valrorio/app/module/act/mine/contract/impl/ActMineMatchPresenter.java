/*
 * Loads pages of match records for one activity id. It uses offset 0 on refresh and the current
 * list size on load more, and routes each main-thread result to the base presenter's observers.
 */
package com.valrorio.app.module.act.mine.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * 我的比赛  比赛列表 V P M
 */

public class ActMineMatchPresenter extends BaseListPresenter {

    /**
     * Stays -1 unless the two-argument constructor supplies an id; ActMineMatchListFragment passes
     * the id it read from its arguments.
     */
    private int actId =-1;

    public ActMineMatchPresenter(BaseListContract.View mContractView) {
        super(mContractView);
    }

    public ActMineMatchPresenter(BaseListContract.View mContractView, int id) {
        super(mContractView);
        this.actId =id;
    }

    @Override
    public void refresh() {
        ModelFactory.getActMineMatchModel()
                .getActMineMatchList(actId,0, PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {
        ModelFactory.getActMineMatchModel()
                .getActMineMatchList(actId,getListCount(), PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getLoadMoreObservable());
    }
}
