/*
 * Loads the platform contact details through PlatformManager and reports them to a callback,
 * showing any error as a toast on the attached view. Each subscription is added to a shared
 * CompositeDisposable, so dispose cancels whatever request is still running and detaches the view.
 */
package com.valrorio.app.module.service.model;

import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.bean.PlatformInfo;
import com.valrorio.app.module.user.utils.PlatformManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class PlatformModelImpl implements PlatformModel {

    private BaseView baseView;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public PlatformModelImpl(BaseView mBaseView) {
        this.baseView = mBaseView;
    }

    @Override
    public void getPlatformPhone(final Callback callback) {
        // takeLast(1) passes on only the final item, and only once the source completes; a source
        // that never completes never reaches the callback.
        PlatformManager.getInstance().getPlatformInfo()
                .takeLast(1)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new Consumer<PlatformInfo>() {
                    @Override
                    public void accept(PlatformInfo mPlatformInfo) throws Exception {
                        if (callback != null) {
                            callback.callback(mPlatformInfo.getPhone(), mPlatformInfo.getWeChat());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        if (baseView != null) {
                            baseView.showToast(mThrowable.getMessage());
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // complete
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable mDisposable) throws Exception {
                        // Registering here ties the request to dispose. Once the composite is
                        // disposed, RxJava disposes any later addition at once, so calls made
                        // after dispose never deliver.
                        mCompositeDisposable.add(mDisposable);
                    }
                });
    }

    @Override
    public void dispose() {
        // Clearing the view means a late error no longer tries to show a toast.
        baseView = null;
        mCompositeDisposable.dispose();
    }
}
