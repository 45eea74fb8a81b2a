/*
 * Loads the match query list as MultiItemEntity rows from the query model and passes them to the
 * view. The constructor registers the presenter with its view. Both requests subscribe through
 * HttpObserve with the view and a shared CompositeDisposable. detach disposes that composite and
 * drops the view reference, and the callbacks check the view for null because a response can
 * arrive after detach.
 */
package com.valrorio.app.module.match.matchquery.contract.impl;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchQueryData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.match.matchquery.contract.QueryIndexContract;
import com.valrorio.app.module.match.matchquery.model.ModelFactory;
import com.valrorio.app.module.match.matchquery.model.map.MultiItemEntityMap;
import com.valrorio.app.module.match.utils.HttpObserve;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 赛事查询列表
 *
 */
public class QueryIndexPresenterImpl implements QueryIndexContract.Presenter {

    private QueryIndexContract.View mContractView;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public QueryIndexPresenterImpl(QueryIndexContract.View mContractView) {
        this.mContractView = mContractView;
        this.mContractView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void detach() {
        mCompositeDisposable.dispose();
        // Nulled here so that late callbacks become no-ops; every callback below checks it before
        // use.
        mContractView = null;
    }

    @Override
    public void getMatchList() {
        // Requests with an empty key, and the rows go to setMatchList rather than
        // setSearchMatchList.
        ModelFactory.getQueryModel().getMatch("")
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<List<MultiItemEntity>>(mContractView, mCompositeDisposable) {
                    @Override
                    public void onNext(List<MultiItemEntity> mMultiItemEntitys) {
                        if (mContractView != null) {
                            mContractView.setMatchList(mMultiItemEntitys);
                        }
                    }
                });
    }

    @Override
    public void getMatchList(String searchKey) {
        // A search result goes to setSearchMatchList. On failure, doOnError runs before
        // HttpObserve sees the error. It replaces the list through setMatchList with the rows that
        // MultiItemEntityMap builds from a fresh, empty response object.
        ModelFactory.getQueryModel().getMatch(searchKey)
                .compose(RxSchedulerHelper.transMain())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        MultiItemEntityMap map = new MultiItemEntityMap();
                        List<MultiItemEntity> result = map.apply(new UserMobileResMatchQueryData());
                        if (mContractView != null) {
                            mContractView.setMatchList(result);
                        }
                    }
                })
                .subscribe(new HttpObserve<List<MultiItemEntity>>(mContractView, mCompositeDisposable) {
                    @Override
                    public void onNext(List<MultiItemEntity> mMultiItemEntitys) {
                        if (mContractView != null) {
                            mContractView.setSearchMatchList(mMultiItemEntitys);
                        }
                    }
                });
    }
}
