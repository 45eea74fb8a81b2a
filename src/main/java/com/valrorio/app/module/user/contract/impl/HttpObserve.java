/*
 * Base RxJava Observer for HTTP calls that ties a subscription to a view's loading dialog and
 * toasts. On subscribe, the Disposable joins the shared CompositeDisposable and the dialog is
 * shown unless that was turned off. Completion or error dismisses the dialog, and an error is
 * first mapped to a toast message. Subclasses supply onNext and may override handleErrorCode.
 */
package com.valrorio.app.module.user.contract.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONException;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class HttpObserve<T> implements Observer<T> {

    private BaseView mBaseView;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Defaults to true, and only the three-argument constructor can turn it off. It controls
     * whether the dialog is shown, but the dialog is dismissed either way.
     */
    private boolean showLoading = true;

    public HttpObserve(BaseView mBaseView, CompositeDisposable mCompositeDisposable){
        this.mBaseView = mBaseView;
        this.mCompositeDisposable = mCompositeDisposable;
    }

    public HttpObserve(BaseView mBaseView, CompositeDisposable mCompositeDisposable, boolean showLoading){
        this.mBaseView = mBaseView;
        this.mCompositeDisposable = mCompositeDisposable;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The composite must not be null here. Adding the Disposable lets its owner cancel every
        // pending request at once.
        this.mCompositeDisposable.add(d);
        this.showLoading();
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        // A server error keeps the exception's own message for the toast and may also trigger
        // navigation. For example, code 101 opens the login route and then shows that message.
        if(e instanceof ServerErrorException){
            int errCode = ((ServerErrorException) e).getErrorCode();
            this.handleErrorCode(errCode);
        }else if(e instanceof JSONException){
            msg = "数据解析失败！";
        }else{
            msg = "网络不稳定，请稍后重试！";
        }
        this.toast(msg);
        this.dismissLoading();
    }

    /**
     * Codes 1000, 100 and 101 open the "/main/login" route through ARouter, and any other code
     * does nothing. Subclasses can override this to handle more codes.
     */
    protected void handleErrorCode(int code){
        // 这些错误码跳转到登录页
        if(code == 1000 || code == 100 || code == 101){
            ARouter.getInstance().build("/main/login").navigation();
        }
    }

    /**
     * This is final so a subclass cannot skip dismissing the dialog when the stream ends normally.
     */
    @Override
    public final void onComplete() {
        this.dismissLoading();
    }

    private void showLoading(){
        if(this.showLoading && mBaseView != null){
            mBaseView.showLoadingDialog();
        }
    }

    private void dismissLoading(){
        if(mBaseView != null){
            mBaseView.dismissLoadingDialog();
        }
    }

    private void toast(String msg){
        if(mBaseView != null){
            mBaseView.showToast(msg);
        }
    }

}
