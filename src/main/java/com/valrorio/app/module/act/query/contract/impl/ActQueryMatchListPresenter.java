/*
 * Pages through the arena list for one type within the current match. The refresh and loadMore
 * calls share the same request and differ only in their offset and observer.
 */
package com.valrorio.app.module.act.query.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

/**
 * 查询赛区列表的 presenter
 */
public class ActQueryMatchListPresenter extends BaseListPresenter {

  /**
   * The type defaults to 0 until setType is called, so setType has to come before the first
   * refresh.
   */
  private int type;

  public ActQueryMatchListPresenter(BaseListContract.View contractView) {
    super(contractView);
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public void refresh() {
    ModelFactory.getActQueryMatchListModel()
            .getActQueryMatchList(type, (int) MatchManager.getInstance().getMatchId(), 0, PAGE_SIZE)
            .compose(RxSchedulerHelper.transMain()).subscribe(getRefreshObserver());
  }

  @Override
  public void loadMore() {
    // The offset is the number of items already shown, so with 20 items loaded the next page
    // starts at offset 20.
    ModelFactory.getActQueryMatchListModel()
            .getActQueryMatchList(type, (int) MatchManager.getInstance().getMatchId(), getListCount(), PAGE_SIZE)
            .compose(RxSchedulerHelper.transMain()).subscribe(getLoadMoreObservable());
  }
}
