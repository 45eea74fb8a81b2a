/*
 * Base search presenter. doSearch rejects an empty key and passes any other key to the subclass's
 * search. getSearchObservable supplies an observer that sends each result list to the view's
 * setSearchResult. The view is attached through setContactView, not the constructor. detach
 * disposes the shared CompositeDisposable and drops the view.
 */
package com.valrorio.app.module.act.common.list.search;

import android.text.TextUtils;

import com.valrorio.app.module.act.utils.HttpObserve;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class BaseSearchListPresenter implements SearchContract.Presenter {
    private SearchContract.View mContractView;
    private CompositeDisposable mCompositeDisposable;

    public BaseSearchListPresenter() {
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void setContactView(SearchContract.View contractView) {
        this.mContractView = contractView;
    }

    @Override
    public void start() {

    }

    /**
     * 结束对象
     */
    @Override
    public void detach() {

        mCompositeDisposable.dispose();

        this.mContractView = null;

    }

    /**
     * 执行搜索，关键字为空时抛出异常
     */
    @Override
    public final void doSearch(String searchKey) throws IllegalStateException {
        // TextUtils.isEmpty treats both null and "" as empty, but "  " passes.
        // SearchManager.toSearch trims before calling, so whitespace-only input is rejected there.
        if (TextUtils.isEmpty(searchKey)) {
            throw new IllegalStateException("请输入搜索关键字！");
        }
        search(searchKey);
    }

    public abstract void search(String searchKey);

    /**
     * [创建搜索对象]
     */
    protected <T> HttpObserve<List<T>> getSearchObservable(boolean showLoading) {
        // The view is read when the observer is created, so this must be called after
        // setContactView for HttpObserve to receive it.
        return new HttpObserve<List<T>>(mContractView, mCompositeDisposable, showLoading) {

            @Override
            public void onNext(List<T> mTS) {
                if (BaseSearchListPresenter.this.mContractView != null) {
                    BaseSearchListPresenter.this.mContractView.setSearchResult(mTS);
                }
            }
        };
    }


}
