/*
 * Holds what its loading subclasses share: the view, a CompositeDisposable handed to every
 * observer, the main-thread transformer and a result observer. A loaded list is stored in
 * ApiManager, and the view, if still attached, gets loadSuccess. The constructor registers this
 * presenter with the view, so the view must be non-null when the presenter is built.
 */
package com.valrorio.app.module.home.contract.impl;

import com.valrorio.app.module.api.ApiManager;
import com.valrorio.app.module.api.entity.ApiConfigEntity;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.home.contract.ApiActionConfigContract;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.contract.impl.HttpObserve;
import com.valrorio.app.util.BaseViewWrapper;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Api行为 配置信息
 */

public class BaseApiActionConfigPresenter implements ApiActionConfigContract.Presenter {

    private static final String TAG = "BaseApiActionConfigPres";

    private ApiActionConfigContract.View mContractView;
    /**
     * Passed into each HttpObserve from getObserve, so all requests made by one presenter share
     * this container.
     */
    private CompositeDisposable mCompositeDisposable;

    public BaseApiActionConfigPresenter(ApiActionConfigContract.View mView) {
        this.mContractView = mView;

        mContractView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Empty default; subclasses supply the actual loading.
     */
    @Override
    public void loadConfig() {

    }

    /**
     * 切换至UI 线程
     */
    protected <T> ObservableTransformer<T, T> transMain() {
        return RxSchedulerHelper.transMain();
    }

    /**
     * 简单请求回调处理
     *
     * @return 请求回调
     */
    protected HttpObserve<List<ApiConfigEntity>> getObserve(boolean showLoading) {
        // showLoading goes straight to HttpObserve, which receives the view wrapped in a
        // BaseViewWrapper.
        return new HttpObserve<List<ApiConfigEntity>>(new BaseViewWrapper(mContractView), mCompositeDisposable, showLoading) {
            @Override
            public void onNext(List<ApiConfigEntity> mEntities) {

                Logs.i(TAG, "ApiAction：获取Api成功！");
                Logs.i(TAG, "ApiAction：" + mEntities.size());
                Logs.i(TAG, "ApiAction：" + mEntities.toString());

                // 记录配置下来的API
                ApiManager.getInstance().setApiConfigList(mEntities);

                // detach nulls the view, so a result arriving after detach is still stored in
                // ApiManager but no view callback runs.
                if (mContractView != null) {
                    mContractView.loadSuccess();
                }
            }
        };
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Only the view is dropped; the disposable container is left as it is.
        mContractView = null;
    }
}
