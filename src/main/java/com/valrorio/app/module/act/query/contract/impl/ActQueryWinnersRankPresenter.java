/*
 * Loads the winners ranking for the current MatchManager match in a single request. That request
 * has no offset or page size, and loadMore does nothing.
 */
package com.valrorio.app.module.act.query.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * 晋级选手排行榜的 presenter
 */

public class ActQueryWinnersRankPresenter extends BaseListPresenter {

  public ActQueryWinnersRankPresenter(BaseListContract.View contractView) {
    super(contractView);
  }

  @Override
  public void refresh() {
    // The match id is read at each refresh, so a change to the current match in MatchManager is
    // picked up on the next refresh.
    long matchId = MatchManager.getInstance().getMatchId();
    ModelFactory.getActQueryWinnersRankModel().getWinnerRankList(matchId)
            .compose(RxSchedulerHelper.transMain())
            .subscribe(getRefreshObserver());
  }

  @Override
  public void loadMore() {
  }
}
