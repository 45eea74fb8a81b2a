/*
 * Loads the paged match list for the selection screen, starting a load as soon as the presenter
 * starts and fetching later pages on demand, both on the main thread.
 */
package com.valrorio.app.module.act.index.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

public class ActIndexPresenter extends BaseListPresenter {

    public ActIndexPresenter(BaseListContract.View mContractView) {
        super(mContractView);
    }

    @Override
    public void start() {
        // The base start runs first, then the first page is requested at once without waiting for
        // user action.
        super.start();

        refresh();
    }

    @Override
    public void refresh() {
        // The first argument is 0 on refresh.
        ModelFactory.getActIndexModel()
                .getActIndex(0, PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {
        // The current list count is passed as the start, so with 20 rows shown the next request
        // passes 20 and asks for PAGE_SIZE more.
        ModelFactory.getActIndexModel()
                .getActIndex(getListCount(),PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getLoadMoreObservable());

    }
}
