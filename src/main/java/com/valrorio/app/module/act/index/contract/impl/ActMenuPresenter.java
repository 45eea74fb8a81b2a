/*
 * Loads the match-center menu entries in one request when the presenter starts and turns off
 * load-more for its view, since the menu has no pages.
 */
package com.valrorio.app.module.act.index.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

public class ActMenuPresenter extends BaseListPresenter {

    public ActMenuPresenter(BaseListContract.View mContractView) {
        super(mContractView);
    }

    @Override
    public void start() {
        super.start();

        refresh();

        // Load-more is turned off after the refresh is issued, which keeps the empty loadMore from
        // being triggered by scrolling.
        getContractView().setEnableLoadMore(false);
    }

    @Override
    public void refresh() {
        ModelFactory.getActMenuModel().getMenuEntity()
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {
    }
}
