/*
 * Polls the offline order-info endpoint every two seconds until a scanned order stops waiting for
 * payment, then passes that one order to the view. The request object is built once per
 * getOrderInfo call and reused on each tick. detach clears the view before disposing the chain.
 * Each callback checks the view for null, so results arriving after detach are ignored.
 */
package com.valrorio.app.module.h5pay.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderInfoData;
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

public class ScanH5PayPresenter implements H5PayContract.Presenter {

    private H5PayContract.View mContractView;
    /**
     * Holds only the subscription from the latest getOrderInfo call; that is the one detach
     * disposes.
     */
    private Disposable mDisposable;

    public ScanH5PayPresenter(H5PayContract.View mContractView) {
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
        // A non-Long argument fails the cast and becomes IllegalStateException; a null argument
        // passes the cast.
        try {
            orderId = (Long) obj;
        } catch (Exception e) {
            throw new IllegalStateException("obj must instance of Long");
        }
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
        final UserMobileReqOfflineOrderInfoData param = new UserMobileReqOfflineOrderInfoData();
        param.setOrderId(orderId);
        // Ticks 1 through 10, starting 2 s after subscription and repeating every 2 s, so the
        // query runs at most ten times in about 20 s.
        mDisposable = Observable.intervalRange(1, 10, 2, 2, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<UserMobileResOfflineOrderInfoData>>() {
                    @Override
                    public ObservableSource<UserMobileResOfflineOrderInfoData> apply(Long mLong) throws Exception {
                        return Request.shop().getUserMobileOfflineOrderInfo(param);
                    }
                })
                .takeUntil(new Predicate<UserMobileResOfflineOrderInfoData>() {
                    @Override
                    public boolean test(UserMobileResOfflineOrderInfoData orderData) throws Exception {
                        // The first reply whose state is not 10 is emitted and the stream then
                        // completes, which stops further ticks.
                        return orderData.getState() != (long) H5PayConstants.SCAN_PAY_STATUS_WAIT_PAY;
                    }
                })
                .filter(new Predicate<UserMobileResOfflineOrderInfoData>() {
                    @Override
                    public boolean test(UserMobileResOfflineOrderInfoData orderData) throws Exception {
                        // Removes the state-10 replies that takeUntil passed, so at most one order
                        // reaches the view.
                        return orderData.getState() != (long) H5PayConstants.SCAN_PAY_STATUS_WAIT_PAY;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMobileResOfflineOrderInfoData>() {
                    @Override
                    public void accept(UserMobileResOfflineOrderInfoData data) throws Exception {
                        if (mContractView != null) {
                            mContractView.setOrderInfo(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed request terminates polling, and the view receives payError.
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {
                        if (mContractView != null) {
                            mContractView.payError();
                        }
                    }
                }, new Action() {
                    // Called after a settled order, or after all ten replies were still waiting;
                    // in the second case setOrderInfo is never called.
                    @Override
                    public void run() throws Exception {
                        if (mContractView != null) {
                            mContractView.dismissLoadingDialog();
                        }
                    }
                }, new Consumer<Disposable>() {
                    // Runs on subscription, after the loading dialog was already requested above.
                    @Override
                    public void accept(Disposable mDisposable) throws Exception {
                        if (mContractView != null) {
                            mContractView.showLoadingDialog();
                        }
                    }
                });
    }
}
