/*
 * Polls the cashier order-info endpoint every two seconds until the order leaves the
 * waiting-for-payment state, then hands that single order to the view. getOrderInfo builds the
 * request once, and the Rx chain reuses it on every tick. detach clears the view and disposes the
 * chain. Every callback checks the view for null, so nothing reaches a detached view.
 */
package com.valrorio.app.module.h5pay.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCachierOrderInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderInfoData;
import com.valrorio.app.module.h5pay.H5PayConstants;
import com.valrorio.app.module.h5pay.contract.H5PayContract;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CashierH5PayPresenter implements H5PayContract.Presenter {

    private H5PayContract.View mContractView;
    /**
     * Subscription from the most recent getOrderInfo call; detach disposes only this one.
     */
    private Disposable mDisposable;

    public CashierH5PayPresenter(H5PayContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void getOrderInfo(Object obj) {
        Long orderId;
        // A non-Long argument fails the cast and is rethrown as IllegalStateException; null passes
        // the cast.
        try {
            orderId = (Long) obj;
        } catch (Exception e) {
            throw new IllegalStateException("obj must instance of Long");
        }
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
        final UserMobileReqCachierOrderInfoData param = new UserMobileReqCachierOrderInfoData();
        param.setOrderId(orderId);
        // Emits 1 to 10, the first after 2 s and then one every 2 s, so there are at most ten
        // queries over about 20 s.
        mDisposable = Observable.intervalRange(1, 10, 2, 2, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<UserMobileResCachierOrderInfoData>>() {
                    @Override
                    public ObservableSource<UserMobileResCachierOrderInfoData> apply(Long mLong) throws Exception {
                        return Request.shop().getUserMobileCashierOrderInfo(param);
                    }
                })
                .takeUntil(new Predicate<UserMobileResCachierOrderInfoData>() {
                    @Override
                    public boolean test(UserMobileResCachierOrderInfoData orderData) throws Exception {
                        // Lets responses through up to and including the first settled order
                        // (state other than 1), then completes, which stops the interval and ends
                        // polling.
                        return orderData.getState() != (long) H5PayConstants.CASHIER_PAY_STATUS_WAIT_PAY;
                    }
                })
                .filter(new Predicate<UserMobileResCachierOrderInfoData>() {
                    @Override
                    public boolean test(UserMobileResCachierOrderInfoData orderData) throws Exception {
                        // Drops the waiting responses that takeUntil let through, so the view sees
                        // at most one order.
                        return orderData.getState() != (long) H5PayConstants.CASHIER_PAY_STATUS_WAIT_PAY;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMobileResCachierOrderInfoData>() {
                    @Override
                    public void accept(UserMobileResCachierOrderInfoData data) throws Exception {
                        if (mContractView != null) {
                            mContractView.setOrderInfo(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Any request error ends polling at once, and the view is told payError.
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        if (mContractView != null) {
                            mContractView.payError();
                        }
                    }
                }, new Action() {
                    // Runs after the settled order, or after ten waiting responses; in the second
                    // case the view never gets setOrderInfo.
                    @Override
                    public void run() throws Exception {
                        if (mContractView != null) {
                            mContractView.dismissLoadingDialog();
                        }
                    }
                }, new Consumer<Disposable>() {
                    // Fires when the chain is subscribed, right after the explicit show above.
                    @Override
                    public void accept(Disposable mDisposable) throws Exception {
                        if (mContractView != null) {
                            mContractView.showLoadingDialog();
                        }
                    }
                });
    }


}
