/*
 * Shows the user's QR code dialog and, while it is open, polls the server for a pending cashier
 * order, then opens the cashier payment screen with that order and its store's payment methods.
 * The constructor builds one cold stream. A timer drives repeated pending-order requests, and the
 * first order with a positive id is zipped with its store's payment list into a CashierPayBean,
 * which is delivered on the main thread. Each show() call disposes any previous subscription and
 * subscribes again, so polling restarts from the first tick. The dialog's dismiss listener
 * disposes the subscription and its retry listener calls show() again. The dialog itself is built
 * once and then reused.
 */
package com.valrorio.app.module.user.utils;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderPaymentListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCachierOrderPrePayData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderPaymentListData;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.cashier.CashierPayBean;
import com.valrorio.app.module.cashier.view.CashierPayFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.offlinepay.view.QrCodeDialog;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QrCodeDialogHelper {

    /**
     * Fragment that CashierPayFragment.start opens the payment screen from once an order is ready.
     */
    private UsualFragment mUsualFragment;
    /**
     * Dialog used by the observer to dismiss it or switch its content panel on error; it is only
     * ever assigned from getQrCodeDialog, so it is the same instance as mQrCodeDialog.
     */
    private QrCodeDialog mDialog;
    /**
     * Cold stream built once in the constructor; every subscribe starts a new polling cycle with
     * its own timer.
     */
    private Observable<CashierPayBean> cashierPayStream;
    /**
     * Subscription from the latest show(), captured in onSubscribe; disposing it stops the timer
     * and any pending requests.
     */
    private Disposable mDisposable;
    private UserInfoBean user;
    /**
     * Lazily built dialog, kept for reuse; it holds whatever listener fields existed when it was
     * first created.
     */
    private QrCodeDialog mQrCodeDialog;
    private QrCodeDialog.OnDialogDismissListener mOnDismissListener;
    private QrCodeDialog.OnRetryListener mRetryListener;

    /**
     * Rejects a null user at runtime despite the annotation, because createQrCodeDialog reads uid,
     * barcode URL and QR code from it.
     */
    public QrCodeDialogHelper(UsualFragment usualFragment, @NonNull UserInfoBean user) {
        if (user == null) {
            throw new IllegalStateException("user must not be null!");
        }
        this.mUsualFragment = usualFragment;
        this.user = user;
        // Only assembles the stream; nothing runs until show() subscribes.
        this.cashierPayStream = getObservable();
    }


    /**
     * Chains order polling into the payment-list lookup, runs the requests on the IO scheduler and
     * delivers results on the main thread, since the observer touches fragments and dialogs.
     */
    private Observable<CashierPayBean> getObservable() {
        return startTimerGetCashierOrderPayData()
                .flatMap(new Function<UserMobileResCachierOrderPrePayData, ObservableSource<CashierPayBean>>() {
                    @Override
                    public ObservableSource<CashierPayBean> apply(UserMobileResCachierOrderPrePayData orderData) throws Exception {
                        return getCashierPayBeanObservable(orderData);
                    }
                }).doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        Logs.i("onDispose");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 定时轮询待支付订单，直到获取到有效订单为止
     */
    private Observable<UserMobileResCachierOrderPrePayData> startTimerGetCashierOrderPayData() {
        // First tick after 2 seconds, then one every 5 seconds; ticks 0, 1, 2 are mapped to 1, 2,
        // 3 so the log counts polls from one.
        return Observable.interval(2, 5, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long mLong) throws Exception {
                        return mLong + 1;
                    }
                })
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long mLong) throws Exception {
                        Logs.i("mLong:" + mLong);
                    }
                })
                .flatMap(new Function<Long, ObservableSource<UserMobileResCachierOrderPrePayData>>() {
                    @Override
                    public ObservableSource<UserMobileResCachierOrderPrePayData> apply(Long mLong) throws Exception {
                        // Each tick fires a new pending-order request; flatMap lets a slow request
                        // overlap the next tick, and an error from any request ends the whole
                        // stream.
                        return Request.shop().getCashierOrderLoadWaitPay();
                    }
                })
                .filter(new Predicate<UserMobileResCachierOrderPrePayData>() {
                    @Override
                    public boolean test(UserMobileResCachierOrderPrePayData orderData) throws Exception {
                        // Drops responses with no order id or an id of zero or less, so an empty
                        // poll is ignored and the timer keeps going.
                        return orderData != null && orderData.getOrderId() != null && orderData.getOrderId() > 0;
                    }
                })
                .takeUntil(new Predicate<UserMobileResCachierOrderPrePayData>() {
                    @Override
                    public boolean test(UserMobileResCachierOrderPrePayData orderData) throws Exception {
                        // Emits the first response that gets past the filter and then completes,
                        // which stops the timer; because of the filter above, that is always the
                        // first item to arrive here.
                        return orderData != null && orderData.getOrderId() != null && orderData.getOrderId() > 0;
                    }
                });
    }

    /**
     * Listeners are created before the dialog because createQrCodeDialog hands these fields to the
     * builder; later calls reuse both the listeners and the cached dialog.
     */
    public void show(final FragmentManager fm, final String tag) {
        if (mOnDismissListener == null) {
            mOnDismissListener = new QrCodeDialog.OnDialogDismissListener() {
                @Override
                public void onDismiss() {
                    // Closing the dialog stops polling.
                    if (mDisposable != null) {
                        mDisposable.dispose();
                    }
                }
            };
        }

        if (mRetryListener == null) {
            mRetryListener = new QrCodeDialog.OnRetryListener() {
                @Override
                public void onRetry() {
                    // Retry reruns show with the same manager and tag, which disposes the failed
                    // subscription and starts polling again.
                    show(fm, tag);
                }
            };
        }

        mDialog = getQrCodeDialog();

        // Avoids adding the dialog a second time when show() is reached again, as by retry, while
        // it is still attached.
        if (!mDialog.isAdded()) {
            mDialog.show(fm, tag);
        }
        // Disposing first keeps only one polling subscription live; mDisposable is replaced in the
        // new observer's onSubscribe.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        cashierPayStream.subscribe(getObserver());
    }

    /**
     * Observer that drives the dialog from the stream; its callbacks run on the main thread
     * because of observeOn.
     */
    private Observer<CashierPayBean> getObserver() {
        return new Observer<CashierPayBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logs.i("onStart");
                mDisposable = d;
            }

            @Override
            public void onNext(CashierPayBean mCashierPayBean) {
                Logs.i("onNext");
                // Opens the cashier screen with the order and its payment list, then closes the
                // dialog.
                CashierPayFragment.start(mUsualFragment, mCashierPayBean);
                if (mDialog != null) {
                    mDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logs.e(e, "onError");
                if (mDialog != null) {
                    // An error from polling, payment mapping or zip ends the stream, and the
                    // dialog switches its content panel with true; nothing more arrives until
                    // retry subscribes again.
                    mDialog.switchContentPanel(true);
                }
            }

            @Override
            public void onComplete() {
                Logs.i("onComplete");
            }
        };
    }


    /**
     * @param orderData 订单信息
     * @return 生成信息
     * <p>
     * 1、获取订单信息
     * <p>
     * 2、获取支付方式
     * - 失败时重试
     */
    private Observable<CashierPayBean> getCashierPayBeanObservable(final UserMobileResCachierOrderPrePayData orderData) {
        // Pairs the order, which is emitted at once, with the payment list; since the order side
        // emits exactly one item, zip produces a single bean when the list arrives.
        return Observable
                .zip(getOrderDataObservable(orderData), getPaymentObservable(orderData),
                        new BiFunction<UserMobileResCachierOrderPrePayData, List<UserMobileResOrderPaymentListData>, CashierPayBean>() {
                            @Override
                            public CashierPayBean apply(UserMobileResCachierOrderPrePayData orderPayData, List<UserMobileResOrderPaymentListData> paymentList) throws Exception {
                                return createCashierPayBean(orderPayData, paymentList);
                            }
                        });
    }

    private CashierPayBean createCashierPayBean(UserMobileResCachierOrderPrePayData orderPayData, List<UserMobileResOrderPaymentListData> paymentList) {
        CashierPayBean result = new CashierPayBean();
        result.setOrderData(orderPayData);
        result.setPayments(paymentList);
        return result;
    }

    private Observable<UserMobileResCachierOrderPrePayData> getOrderDataObservable(UserMobileResCachierOrderPrePayData orderPayData) {
        return Observable.just(orderPayData);
    }

    private Observable<List<UserMobileResOrderPaymentListData>> getPaymentObservable(final UserMobileResCachierOrderPrePayData orderPayData) {
        // Loads payment methods for the store of the order found by polling.
        return Request
                .shop()
                .getCashierPaymentList(orderPayData.getStoreId())
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> mThrowableObservable) throws Exception {
                        // Each failure resubscribes to the payment request after a 2-second delay
                        // with no retry limit, so a failing list keeps retrying instead of
                        // reaching onError.
                        return mThrowableObservable.delay(2, TimeUnit.SECONDS);
                    }
                })
                .flatMap(new Function<List<UserMobileResCachierOrderPaymentListData>, ObservableSource<List<UserMobileResOrderPaymentListData>>>() {
                    @Override
                    public ObservableSource<List<UserMobileResOrderPaymentListData>> apply(List<UserMobileResCachierOrderPaymentListData> payListData) throws Exception {
                        return parsePaymentList(payListData);
                    }
                });
    }


    private Observable<List<UserMobileResOrderPaymentListData>> parsePaymentList(List<UserMobileResCachierOrderPaymentListData> payListData) {
        // Converts each cashier payment item into an order payment item and gathers them into one
        // list.
        return Observable.fromIterable(payListData)
                .map(new Function<UserMobileResCachierOrderPaymentListData, UserMobileResOrderPaymentListData>() {
                    @Override
                    public UserMobileResOrderPaymentListData apply(UserMobileResCachierOrderPaymentListData payment) throws Exception {
                        return parsePayment(payment);
                    }
                })
                // the boundary never emits, so all items are collected into one list on completion
                .buffer(new ObservableSource<List<UserMobileResOrderPaymentListData>>() {
                    @Override
                    public void subscribe(Observer<? super List<UserMobileResOrderPaymentListData>> observer) {

                    }
                });
    }

    private UserMobileResOrderPaymentListData parsePayment(UserMobileResCachierOrderPaymentListData payment) {
        // Only icon, name and pay type are copied into the new item.
        UserMobileResOrderPaymentListData result = new UserMobileResOrderPaymentListData();
        result.setIcon(payment.getIcon());
        result.setName(payment.getName());
        result.setPayType(payment.getPayType());
        return result;
    }


    private QrCodeDialog getQrCodeDialog() {
        // Built on the first call; later show() calls reuse the same dialog.
        if (mQrCodeDialog == null) {
            mQrCodeDialog = createQrCodeDialog();
        }

        return mQrCodeDialog;
    }


    private QrCodeDialog createQrCodeDialog() {
        // Fills the dialog with the user's uid, barcode URL and QR code, plus the current listener
        // fields.
        return new QrCodeDialog.Builder()
                .setUid(user.getUid())
                .setBarCode(user.getBarcodeUrl())
                .setQrCode(user.getQrCode())
                .setOnDismissListener(mOnDismissListener)
                .setOnRetryListener(mRetryListener)
                .build();
    }
}
