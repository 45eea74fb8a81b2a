/*
 * Loads the arenas that can be queried for one level and hands them to the contract view. The
 * request runs on the main-thread scheduler via RxSchedulerHelper. detach disposes the shared
 * CompositeDisposable and drops the view, so later results are ignored.
 */
package com.valrorio.app.module.act.query.contract.impl;

import com.valrorio.app.module.act.entity.ActArenaListEntity;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.act.query.contract.ActQueryIndexMatchListContract;
import com.valrorio.app.module.act.utils.HttpObserve;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 可查询历史赛区 的 presenter
 */

public class ActQueryIndexMatchListPresenter implements ActQueryIndexMatchListContract.Presenter {

  private ActQueryIndexMatchListContract.View mContractView;
  private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  public ActQueryIndexMatchListPresenter(ActQueryIndexMatchListContract.View contractView) {
    mContractView = contractView;
  }

  @Override
  public void loadMatchList(long levelId) {
    // Only a single page is fetched, offset 0 and size 20. Both the level id and the MatchManager
    // match id are narrowed to int before the request.
    ModelFactory.getActQueryMatchListModel()
            .getActQueryMatchList((int) levelId, (int) MatchManager.getInstance().getMatchId(), 0, 20)
            .compose(RxSchedulerHelper.transMain())
            .subscribe(new HttpObserve<List<ActArenaListEntity>>(mContractView, mCompositeDisposable, true) {
              @Override
              public void onNext(List<ActArenaListEntity> mActArenaListEntities) {
                // The view is null after detach, so a response arriving late is dropped rather
                // than delivered to a released screen.
                if (mContractView != null) {
                  mContractView.setMatchList(mActArenaListEntities);
                }
              }
            });
  }

  @Override
  public void start() {

  }

  @Override
  public void detach() {
    mCompositeDisposable.dispose();
    mContractView = null;
  }
}
