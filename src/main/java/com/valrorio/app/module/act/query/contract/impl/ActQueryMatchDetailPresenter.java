/*
 * Fetches one arena's detail, turns it into display strings through ActMatchDetailHelper and
 * pushes each one into the contract view. The same request switches between content and empty
 * views: success shows the content, and failure shows the empty view. Creating the presenter also
 * registers it with the view. detach releases the helper, the subscriptions and the view.
 */
package com.valrorio.app.module.act.query.contract.impl;

import android.view.View;

import com.valrorio.app.module.act.entity.ActQueryMatchDetailEntity;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.act.query.contract.ActQueryMatchDetailContract;
import com.valrorio.app.module.act.query.utils.ActMatchDetailHelper;
import com.valrorio.app.module.act.utils.HttpObserve;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 赛区详情的 presenter
 */
public class ActQueryMatchDetailPresenter implements ActQueryMatchDetailContract.Presenter {

  private ActQueryMatchDetailContract.View mContractView;
  private ActMatchDetailHelper mDetailHelper = new ActMatchDetailHelper();
  private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  public ActQueryMatchDetailPresenter(ActQueryMatchDetailContract.View contractView) {
    mContractView = contractView;
    // Registering here means callers only need to construct the presenter;
    // ActQueryMatchDetailActivity relies on this and never keeps the instance.
    mContractView.setPresenter(this);
  }

  @Override
  public void getMatchDetail(long arenaId) {
    ModelFactory.getActQueryMatchDetailModel()
            .getMatchDetail(arenaId)
            .compose(RxSchedulerHelper.transMain())
            .subscribe(new HttpObserve<ActQueryMatchDetailEntity>(mContractView, mCompositeDisposable, false){
              @Override
              public void onNext(ActQueryMatchDetailEntity mActQueryMatchDetailEntity) {
                if (mContractView != null) {
                  // The view fields are filled before the content view is made visible, so it
                  // never shows with stale or blank values.
                  handleDetailEntity(mActQueryMatchDetailEntity);
                  mContractView.setContentViewVisibility(View.VISIBLE);
                  mContractView.setEmptyViewVisibility(View.GONE);
                }
              }

              @Override
              public void onError(Throwable e) {
                // The base HttpObserve error handling runs first; after that the screen is
                // switched to the empty state, but only if the presenter is still attached.
                super.onError(e);
                if (mContractView != null) {
                  mContractView.setContentViewVisibility(View.GONE);
                  mContractView.setEmptyViewVisibility(View.VISIBLE);
                }
              }
            });
  }

  private void handleDetailEntity(ActQueryMatchDetailEntity entity) {
    // The helper must hold the entity before any getter is called, because every value below is
    // derived from it.
    mDetailHelper.setDetailEntity(entity);
    mContractView.setArenaName(mDetailHelper.getArenaName());
    mContractView.setStats(mDetailHelper.getStatsDesc());
    mContractView.setReportTime(mDetailHelper.getReportTime());
    mContractView.setReportArea(mDetailHelper.getReportArea());
    mContractView.setReportAddress(mDetailHelper.getReportAddress());
    mContractView.setMatchTime(mDetailHelper.getMatchTime());
    mContractView.setMatchArea(mDetailHelper.getMatchArea());
    mContractView.setMatchAddress(mDetailHelper.getMatchAddress());
    mContractView.setPlayersBtnEnable(mDetailHelper.isPlayersListPublish());
    mContractView.setWinnersBtnEnable(mDetailHelper.isWinnersListPublish());
    mContractView.setNextArenaName(mDetailHelper.getNextArenaName());
  }


  @Override
  public void start() {

  }

  @Override
  public void detach() {
    // The helper is released before the view, so nothing can call handleDetailEntity afterward;
    // the onNext null check on mContractView stops such calls anyway.
    mDetailHelper = null;
    mCompositeDisposable.dispose();
    mContractView = null;
  }
}
