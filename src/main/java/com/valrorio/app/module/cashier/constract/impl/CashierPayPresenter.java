/*
 * Sends the cashier pay and cancel requests for an order and hands pay results back to the view.
 * toPay shows a loading dialog, posts the order id and pay type, and passes the response to
 * setPayInfo if a view is still attached. cancel repeats the cancel request on a background timer
 * until one request succeeds or the attempts run out. detach drops the view reference, and the
 * callbacks check it for null, so a response that arrives after the page closes is not delivered.
 */
package com.valrorio.app.module.cashier.constract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCachierOrderCancelPayData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCachierOrderPayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderPayData;
import com.valrorio.app.module.cashier.constract.CashierPayConstract;
import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CashierPayPresenter implements CashierPayConstract.Presenter{

    /**
     * Cleared by detach, so it may be null whenever a callback runs.
     */
    private CashierPayConstract.View mContractView;

    public CashierPayPresenter(final CashierPayConstract.View contractView) {
        this.mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }


    @Override
    public void toPay(Long orderId, Long payType){

        if(mContractView != null){
            mContractView.showLoadingDialog();
        }
        UserMobileReqCachierOrderPayData param = new UserMobileReqCachierOrderPayData();
        param.setOrderId(orderId);
        param.setPayType(payType);

        // The success callback reads mContractView again when the response arrives rather than
        // using the value held at call time, so a detach in between suppresses setPayInfo.
        Request.shop()
                .getUserMobileCashierOrderPay(param, ListenerFactory.createObject(
                                                                                UserMobileResCachierOrderPayData.class,
                                                                                new RespListenerAbstract<UserMobileResCachierOrderPayData>(mContractView){
                                                                                @Override
                                                                                public void onSuccess(UserMobileResCachierOrderPayData data) {
                                                                                    if (null != mContractView) {
                                                                                        mContractView.setPayInfo(data);
                                                                                    }
                                                                                }
                        }));

    }

    @Override
    public void cancel(Long orderId){
        final UserMobileReqCachierOrderCancelPayData param = new UserMobileReqCachierOrderCancelPayData();
        param.setOrderId(orderId);

        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        // intervalRange(0, 10, 0, 5, SECONDS) emits 0 through 9, the first at once and then one
        // every 5 seconds, so up to ten cancel requests are sent over about 45 seconds, each from
        // doOnNext on an io thread.
        Disposable disposable = Observable.intervalRange(0, 10, 0, 5, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        cancelOrder(param,compositeDisposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Tick 9 is the tenth and last, so disposing here ends polling even if no
                        // request succeeded.
                        if (aLong == 9) {
                            compositeDisposable.dispose();
                        }
                    }
                });
        // Putting the subscription in the shared container lets either a successful response or
        // the last tick stop the timer.
        compositeDisposable.add(disposable);
    }

    /**
     * 取消订单
     *
     * @param orderData  订单
     * @param mDisposable 轮询对象
     */
    private void cancelOrder(UserMobileReqCachierOrderCancelPayData orderData, final CompositeDisposable mDisposable){

        // A success disposes the shared container, which stops the remaining ticks; failures and
        // errors are ignored, so the next tick sends the request again.
        Request.shop().getUserMobileCashierOrderCancel(orderData, new RespListener<String>() {
            @Override
            public void onSuccess(String data) {
                mDisposable.dispose();

            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }
}
