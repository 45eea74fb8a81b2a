/*
 * Loads the video home screen in one pass. The sectioned list and the match header are fetched
 * together for the arena and current match, then handed to the view on the main thread. Paging is
 * switched off, so refresh is the only loading path and loadMore does nothing.
 */
package com.valrorio.app.module.act.video.contract.impl;

import android.text.TextUtils;
import android.util.Pair;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.common.list.contract.BaseListPresenter;
import com.valrorio.app.module.act.entity.ActVideoMainEntity;
import com.valrorio.app.module.act.entity.ActVideoMatchHeaderEntity;
import com.valrorio.app.module.act.manager.MatchManager;
import com.valrorio.app.module.act.model.ActVideoMainModel;
import com.valrorio.app.module.act.model.ModelFactory;
import com.valrorio.app.module.act.utils.HttpObserve;
import com.valrorio.app.module.act.video.contract.ActVideoMainContract;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * 视频主页列表
 */
public class ActVideoMainPresenter extends BaseListPresenter {
    private long arenaId;

    public ActVideoMainPresenter(BaseListContract.View mContractView, long mArenaId) {
        super(mContractView);
        arenaId=mArenaId;
    }

    @Override
    public void start() {
        //禁用上拉加载
        super.start();
        // Runs after super.start(), so this setting is applied after the base start logic.
        getContractView().setEnableLoadMore(false);
    }

    @Override
    public void refresh() {
        ActVideoMainModel actVideoMainModel = ModelFactory.getActVideoMainModel();
        long matchId = MatchManager.getInstance().getMatchId();

        // zip emits only once both requests have produced a value. If either fails, neither the
        // list nor the header reaches the view.
        Observable.zip(actVideoMainModel.getActVideoMainList(arenaId, matchId),
                actVideoMainModel.getActVideoMatchHeaderVideo(arenaId),
                new BiFunction<List<ActVideoMainEntity>, ActVideoMatchHeaderEntity, Pair<List<ActVideoMainEntity>, ActVideoMatchHeaderEntity>>() {
                    @Override
                    public Pair<List<ActVideoMainEntity>, ActVideoMatchHeaderEntity> apply(List<ActVideoMainEntity> mActVideoMainEntities, ActVideoMatchHeaderEntity mActVideoMatchHeaderEntity) throws Exception {
                        return new Pair<>(mActVideoMainEntities, mActVideoMatchHeaderEntity);
                    }
                }).
                compose(RxSchedulerHelper.transMain()).
                subscribe(new HttpObserve<Pair<List<ActVideoMainEntity>, ActVideoMatchHeaderEntity>>(getContractView(),getCompositeDisposable(),false) {
                    @Override
                    public void onNext(Pair<List<ActVideoMainEntity>, ActVideoMatchHeaderEntity> pair) {
                        if (null != getContractView()) {
                            getContractView().setNewDataList(pair.first);
                            // An id of -1 or an empty video URL means there is no usable header.
                            // The list is still set, but setHeaderEntity is skipped, so any header
                            // shown before stays as it was.
                            if (pair.second.getId() != -1 && !TextUtils.isEmpty(pair.second.getMatchVideoUrl())) {
                                ((ActVideoMainContract.View)getContractView()).setHeaderEntity(pair.second);
                            }
                        }
                    }
                });

    }

    @Override
    public void loadMore() {

    }
}
