/*
 * Pages the behind-the-scenes list. refresh starts at 0, and loadMore starts at the number of
 * items already shown. Both ask for PAGE_SIZE items and deliver through the base refresh and
 * load-more observers.
 */
package com.valrorio.app.module.act.news.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * 幕后花絮列表
 */

public class ActMatchNewsTidbitListPresenter extends BaseListPresenter {
    public ActMatchNewsTidbitListPresenter(BaseListContract.View iView) {
        super(iView);
    }

    @Override
    public void refresh() {
        ModelFactory.getActNewsTidbitListModel()
                .getActNewsBackstageList(0,PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {
        // With 10 items loaded, for example, the next request starts at 10 and the result is
        // appended by the load-more observer.
        ModelFactory.getActNewsTidbitListModel()
                .getActNewsBackstageList(getListCount(),PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getLoadMoreObservable());
    }
}
