/*
 * Asks the server whether the user already has a payment password and reports the answer to the
 * view as a boolean. The reply comes through an RxJava Observable. onSubscribe registers the
 * subscription in mCompositeDisposable and shows loading, onNext passes the flag, and either
 * onError or onComplete dismisses loading. detach() disposes the composite before dropping the
 * view, which cancels any request still running.
 */
package com.valrorio.app.module.user.account.contract.impl;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResPayPasswordHaveData;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.user.account.contract.UserAccountPayPwdContract;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class UserAccountPayPwdPresenter implements UserAccountPayPwdContract.Presenter {

    private UserAccountPayPwdContract.View mContractView;

    /**
     * Holds every live subscription so detach() can cancel them together. Once disposed, a
     * CompositeDisposable disposes anything added later straight away, so a loadHasPayPwd call
     * after detach() is cancelled as soon as it subscribes.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public UserAccountPayPwdPresenter(UserAccountPayPwdContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mCompositeDisposable.dispose();
        mContractView = null;
    }

    @Override
    public void loadHasPayPwd() {
        Request.shop().getUserMobilePayPasswordIsHave().compose(RxSchedulerHelper.transMain()).subscribe(new Observer<UserMobileResPayPasswordHaveData>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(UserMobileResPayPasswordHaveData mUserMobileResPayPasswordHaveData) {
                if (mContractView != null) {
                    // Only the exact string "1" counts as having a password. "0", any other value
                    // or null gives false, because the literal is the receiver of equals.
                    mContractView.setHasPayPwdResult("1".equals(mUserMobileResPayPasswordHaveData.getIsHavePayPassword()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream without onNext, so the view gets no result, only the
                // dialog closing.
                dismissLoading();
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    private void showLoading() {
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
    }

    private void dismissLoading() {
        if (mContractView != null) {
            mContractView.dismissLoadingDialog();
        }
    }
}
