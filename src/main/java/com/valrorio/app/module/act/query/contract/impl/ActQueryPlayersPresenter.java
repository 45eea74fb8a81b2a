/*
 * Pages through players for one arena. The isWinner flag chooses which model ModelFactory returns,
 * and both refresh and loadMore use that model with the arena id narrowed to int.
 */
package com.valrorio.app.module.act.query.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * 晋级选手或赛区内的所有选手，取决于 isWinner
 */
public class ActQueryPlayersPresenter extends BaseListPresenter {
  private boolean isWinner;
  private long arenaId;

  public ActQueryPlayersPresenter(BaseListContract.View contractView, boolean isWinner, long arenaId) {
    super(contractView);
    this.isWinner = isWinner;
    this.arenaId = arenaId;
  }

  @Override
  public void refresh() {
    ModelFactory.getActQueryPlayersModel(isWinner).getActQueryPlayers((int) arenaId, 0, PAGE_SIZE)
            .compose(RxSchedulerHelper.transMain()).subscribe(getRefreshObserver());
  }

  @Override
  public void loadMore() {
    // The offset is the current list size, so each page continues right after the last item
    // received.
    ModelFactory.getActQueryPlayersModel(isWinner).getActQueryPlayers((int) arenaId, getListCount(), PAGE_SIZE)
            .compose(RxSchedulerHelper.transMain()).subscribe(getLoadMoreObservable());
  }
}
