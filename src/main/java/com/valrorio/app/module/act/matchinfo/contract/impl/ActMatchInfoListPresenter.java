/*
 * Fetches pages of match-info entries from the model that ModelFactory returns, moves each result
 * onto the main thread, and hands it to the base presenter's refresh or load-more observer.
 */
package com.valrorio.app.module.act.matchinfo.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * Description  : 活动的赛事资讯的V,P,M
 */

public class ActMatchInfoListPresenter extends BaseListPresenter {

    public ActMatchInfoListPresenter(BaseListContract.View mContractView) {
        super(mContractView);
    }

    @Override
    public void refresh() {
        // Refresh always starts at offset 0 and asks for one PAGE_SIZE page.
        ModelFactory.getActMatchInfoListModel()
                .getActMatchInfoList(0, PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {
        // The offset is the number of items already loaded, so with 20 rows shown the next request
        // starts at 20.
        ModelFactory.getActMatchInfoListModel()
                .getActMatchInfoList(getListCount(), PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getLoadMoreObservable());
    }
}
