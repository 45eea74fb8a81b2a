/*
 * Loads the worker-model information for its view and reports either the result or a load error
 * back to it. The constructor links the view to this presenter. Each request's observer is given
 * the shared CompositeDisposable, and detach disposes it and drops the view, so later callbacks
 * find a null view.
 */
package com.valrorio.app.module.user.contract.impl;

import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.bean.UserWorkerModelBean;
import com.valrorio.app.module.user.contract.UserWorkerModelInfoContract;
import com.valrorio.app.module.user.model.impl.ModelFactory;

import io.reactivex.disposables.CompositeDisposable;

public class UserWorkerModelInfoPresenter implements UserWorkerModelInfoContract.Presenter {
    private UserWorkerModelInfoContract.View mContractView;
    private CompositeDisposable mCompositeDisposable;


    public UserWorkerModelInfoPresenter(UserWorkerModelInfoContract.View mContractView) {
        this.mContractView = mContractView;
        // Hands this presenter to the view at once, so the view passed in must not be null.
        this.mContractView.setPresenter(this);
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Disposes the composite shared with each HttpObserve before clearing the view reference.
        mCompositeDisposable.dispose();
        mContractView = null;
    }

    @Override
    public void getWorkerModel() {
        ModelFactory.getUserWorkerModel().getWorkerModel()
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new HttpObserve<UserWorkerModelBean>(mContractView, mCompositeDisposable) {
                    @Override
                    public void onNext(UserWorkerModelBean mUserWorkerModelBean) {
                        // A result arriving after detach is ignored.
                        if (null != mContractView) {
                            mContractView.setWorkerModel(mUserWorkerModelBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the view's specific
                        // load-error hook.
                        super.onError(e);
                        if (null != mContractView) {
                            mContractView.loadWorkerModelError();
                        }
                    }
                });
    }
}
