/*
 * Drives the news index list with one fixed request: refresh fetches with the arguments 0 and 5,
 * and paging is turned off.
 */
package com.valrorio.app.module.act.news.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * 赛事新闻界面处理
 */

public class ActMatchNewsIndexPresenter extends BaseListPresenter {
    public ActMatchNewsIndexPresenter(BaseListContract.View iView) {
        super(iView);
    }

    @Override
    public void start() {
        super.start();
        // Load-more is switched off after the base start has run, which is why loadMore below does
        // nothing.
        getContractView().setEnableLoadMore(false);
    }

    @Override
    public void refresh() {
        ModelFactory
                .getActMatchNewsIndexModel()
                .getNewsIndexList(0, 5)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {

    }

}
