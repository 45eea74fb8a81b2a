/*
 * Loads the query home menu as a single non-paged list through the BaseListPresenter refresh flow.
 */
package com.valrorio.app.module.act.query.contract.impl;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

public class ActQueryIndexPresenter extends BaseListPresenter {

  public ActQueryIndexPresenter(BaseListContract.View contractView) {
    super(contractView);
  }

  @Override
  public void start() {
    super.start();
    // Disabled after super.start so the base setup cannot turn load-more back on; the menu arrives
    // in one request.
    getContractView().setEnableLoadMore(false);
  }

  @Override
  public void refresh() {
    ModelFactory.getActQueryIndexModel()
            .getActQueryIndexMenu()
            .compose(RxSchedulerHelper.transMain())
            .subscribe(getRefreshObserver());
  }

  /**
   * Left empty because load-more is switched off in start.
   */
  @Override
  public void loadMore() {

  }
}
