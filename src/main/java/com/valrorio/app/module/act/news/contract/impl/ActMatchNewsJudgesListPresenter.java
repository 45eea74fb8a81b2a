/*
 * Pages the judges list. refresh fetches from 0, and loadMore continues from the current item
 * count. Each page asks for PAGE_SIZE items and feeds the base list observers.
 */
package com.valrorio.app.module.act.news.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * 赛事评委风采分类
 */

public class ActMatchNewsJudgesListPresenter extends BaseListPresenter{


    public ActMatchNewsJudgesListPresenter(BaseListContract.View iView) {
        super(iView);
    }

    @Override
    public void refresh() {
        ModelFactory.getActNewsJudgeListModel()
                .getActNewsCommentList(0,PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {
        // Passing getListCount as the start means that a list already holding 20 items asks for
        // items from 20 onward.
        ModelFactory.getActNewsJudgeListModel()
                .getActNewsCommentList(getListCount(),PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getLoadMoreObservable());
    }
}
