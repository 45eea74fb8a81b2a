/*
 * Pages the video list for one type and arena. Each request reads the current match id from
 * MatchManager and asks for PAGE_SIZE items, then feeds the base presenter's refresh or load-more
 * observer.
 */
package com.valrorio.app.module.act.video.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * 视频主页列表
 */
public class ActVideoListPresenter extends BaseListPresenter{
    private long typeId;
    private long arenaId;//赛区id

    public ActVideoListPresenter(BaseListContract.View mContractView, long typeId, long arenaId) {
        super(mContractView);
        this.typeId=typeId;
        this.arenaId=arenaId;
    }

    @Override
    public void refresh() {
        long matchId = MatchManager.getInstance().getMatchId();
        ModelFactory.getActVideoListModel().getVideoList(arenaId, matchId, typeId, 0, PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain()).subscribe(getRefreshObserver());
    }

    @Override
    public void loadMore() {
        long matchId = MatchManager.getInstance().getMatchId();
        // The offset is the number of rows already listed. With 20 rows shown, the next page
        // starts at item 20, directly after the last one loaded.
        ModelFactory.getActVideoListModel().getVideoList(arenaId, matchId, typeId, getListCount(), PAGE_SIZE)
                .compose(RxSchedulerHelper.transMain()).subscribe(getLoadMoreObservable());
    }
}
