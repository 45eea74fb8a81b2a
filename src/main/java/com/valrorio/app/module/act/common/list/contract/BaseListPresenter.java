/*
 * Abstract presenter for paged lists that attaches itself to the view as soon as it is built and
 * leaves refresh and loadMore to subclasses. Its helpers build HttpObserve subscribers. The
 * refresh one replaces the view's rows and the load-more one appends to them. All subscribers get
 * the presenter's one shared CompositeDisposable. detach disposes it and nulls the view, and each
 * onNext checks for that null, so later results are dropped.
 */
package com.valrorio.app.module.act.common.list.contract;

import com.valrorio.app.module.act.utils.HttpObserve;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class BaseListPresenter implements BaseListContract.Presenter {
    /**
     * Threshold for offering another page. A page with at least this many items turns load-more
     * on, and a shorter page turns it off. Subclasses can change it because it is protected and
     * not final.
     */
    protected int                        PAGE_SIZE           = 20;
    private   BaseListContract.View      mContractView;
    private   CompositeDisposable        mCompositeDisposable;

    public BaseListPresenter(BaseListContract.View mContractView) {
        this.mContractView = mContractView;
        // The view must be non-null here. Its setPresenter runs before the disposable below is
        // created, so anything it calls on this presenter still sees mCompositeDisposable as null.
        this.mContractView.setPresenter(this);
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    /**
     * [解绑对象]
     */
    @Override
    public void detach() {
        // A disposed CompositeDisposable also disposes anything added to it later, so observers
        // created after detach are cut off at once.
        this.mCompositeDisposable.dispose();
        this.mContractView = null;
    }

    public void setContractView(BaseListContract.View mContractView) {
        this.mContractView = mContractView;
    }

    public BaseListContract.View getContractView() {
        return mContractView;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public int getListCount(){
        return mContractView != null ? mContractView.getListCount() : 0;
    }

    public void complete(){
        if(getContractView() != null){
            getContractView().complete();
        }
    }

    /**
     * [创建刷新观察对象]
     */
    protected <T> HttpObserve<List<T>> getRefreshObserver() {
        return getRefreshObserver(false);
    }

    protected <T> HttpObserve<List<T>> getRefreshObserver(boolean showLoading) {
        // The view and disposable are captured when the observer is built, but onNext reads
        // getContractView again, so a view detached in the meantime is skipped.
        return new HttpObserve<List<T>>(getContractView(), getCompositeDisposable(), showLoading) {

            @Override
            public void onNext(List<T> mTS) {
                if (BaseListPresenter.this.getContractView() != null) {
                    BaseListPresenter.this.getContractView().setNewDataList(mTS);
                    // With PAGE_SIZE 20, a 20-item page keeps load-more on, while a 7-item page
                    // turns it off.
                    BaseListPresenter.this.getContractView().setEnableLoadMore(mTS.size()>=BaseListPresenter.this.PAGE_SIZE);
                }
            }
        };
    }

    /**
     * [创建加载更多的观察对象]
     */
    protected <T> HttpObserve<List<T>> getLoadMoreObservable() {
        return getLoadMoreObservable(false);
    }

    protected <T> HttpObserve<List<T>> getLoadMoreObservable(boolean showLoading) {
        return new HttpObserve<List<T>>(getContractView(), getCompositeDisposable(), showLoading) {
            @Override
            public void onNext(List<T> mTS) {
                if (BaseListPresenter.this.getContractView() != null) {
                    // This appends rather than replaces. The same page-size check then decides
                    // whether load-more stays available.
                    BaseListPresenter.this.getContractView().addDataList(mTS);
                    BaseListPresenter.this.getContractView().setEnableLoadMore(mTS.size()>=BaseListPresenter.this.PAGE_SIZE);
                }
            }
        };
    }

}
