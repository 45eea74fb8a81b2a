/*
 * Sends an SMS verification code and then runs a 60-second countdown on a CountDownText.
 * sendSmsCode passes a ReqSmsSendBean to an SmsSendPresenter, which answers through the inner
 * SmsSendView. That view forwards loading, toast and login calls to the UsualFragment. Only the
 * success callback starts the countdown. The owner must call onDestroy to stop any countdown that
 * is still running.
 */
package com.valrorio.app.module.login.utils;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.login.bean.req.ReqSmsSendBean;
import com.valrorio.app.module.login.contract.SmsSendContract;
import com.valrorio.app.module.login.contract.presenter.SmsSendPresenter;
import com.valrorio.app.widget.view.CountDownText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Description: 倒计时
 */
public class CountDownHelper {

    /**
     * Holds every countdown subscription so onDestroy can stop them together. Each successful send
     * adds another one.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    private CountDownText mDownText;
    private UsualFragment usualFragment;

    private SmsSendPresenter smsSendPresenter;
    private SmsSendView smsSendView;

    /**
     * Both arguments are required because the countdown and the inner view use them without null
     * checks. The presenter is built here around the inner view, so each helper keeps one
     * presenter.
     */
    public CountDownHelper(CountDownText downText, UsualFragment usualFragment) {
        if (downText == null || usualFragment == null) {
            throw new IllegalStateException("CountDownText and UsualFragment must not be null!");
        }
        this.mDownText = downText;
        this.usualFragment = usualFragment;
        smsSendView = new SmsSendView();
        smsSendPresenter = new SmsSendPresenter(smsSendView);
    }

    public void sendSmsCode(String mobile, int smsCodeType) {
        ReqSmsSendBean param = new ReqSmsSendBean();
        param.phoneNum = mobile;
        param.mType = smsCodeType;
        smsSendPresenter.sendSms(param);
    }

    private void start() {
        // Emits 1 to 60, the first value one second after subscribing and then one per second. The
        // map turns these into 59 down to 0, so the text reads 59 one second after the send and 0
        // at the end.
        Disposable d = Observable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Logs.dSys("count:", String.valueOf(aLong));
                    }
                })
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mDownText.setText(aLong.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error re-enables the text and restores the send label, the same as
                        // completion does, so a new code can be requested.
                        mDownText.setEnabled(true);
                        mDownText.setText("发送");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mDownText.setEnabled(true);
                        mDownText.setText("发送");
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription, before the first tick, so the text is disabled for
                        // the whole countdown.
                        mDownText.setEnabled(false);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * Once the composite is disposed, RxJava disposes anything added to it later at once, so start
     * cannot run a countdown after this.
     */
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private class SmsSendView implements SmsSendContract.View {

        @Override
        public FragmentListener.UsualViewOperator getUsualViewOperator() {
            return usualFragment;
        }

        @Override
        public void setPresenter(SmsSendContract.Presenter presenter) {

        }

        @Override
        public void showLoadingDialog() {
            usualFragment.showLoadingDialog();
        }

        @Override
        public void dismissLoadingDialog() {
            usualFragment.dismissLoadingDialog();
        }

        @Override
        public void showToast(String message) {
            usualFragment.showToast(message);
        }

        @Override
        public void onToLogin() {
            usualFragment.onToLogin();
        }

        @Override
        public void sendSmsResult() {
            showToast("已向手机号发送短信，请注意查收！");
            // This is the only place a countdown starts, so a failed send leaves the text enabled.
            start();
        }

        @Override
        public void error(String message) {
            usualFragment.showToast(message);
        }
    }
}
