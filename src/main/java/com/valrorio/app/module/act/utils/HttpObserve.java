/*
 * Base RxJava observer for network calls that ties each subscription to a view's loading dialog
 * and toasts, and to a shared CompositeDisposable. onSubscribe registers the Disposable and may
 * show the loading dialog. onError routes the failure by exception type and then hides the dialog,
 * while onComplete only hides it. onNext is left to subclasses, and they can override the
 * protected handlers to change the message shown or the login redirect. A null BaseView turns
 * every dialog and toast call into a no-op.
 */
package com.valrorio.app.module.act.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONException;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class HttpObserve<T> implements Observer<T> {
    private BaseView mBaseView;

    private CompositeDisposable mCompositeDisposable;

    /**
     * When false the dialog is never shown, though finishing still calls dismissLoadingDialog.
     */
    private boolean showLoading ;

    /**
     * Defaults to showing the loading dialog.
     */
    public HttpObserve(BaseView baseView, CompositeDisposable disposable){
        this(baseView, disposable, true);
    }


    public HttpObserve(BaseView baseView, CompositeDisposable disposable, boolean showLoading){
        mBaseView = baseView;
        mCompositeDisposable = disposable;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding to the owner's CompositeDisposable lets the owner cancel this request by clearing
        // or disposing that container.
        mCompositeDisposable.add(d);
        showLoading();
    }

    @Override
    public void onError(Throwable e) {
        // A ServerErrorException is handled as a server error and a fastjson JSONException as a
        // parse failure. Anything else, such as an IOException, gets the generic unstable-network
        // message.
        if( e instanceof ServerErrorException ){
            handleServiceError((ServerErrorException) e);

        }else if( e instanceof JSONException){
            handleJsonParseError((JSONException) e);

        }else{
            handleOtherException(e);
        }
        // Runs after every branch, so the dialog closes on failure too.
        dismissLoading();
    }

    private void handleServiceError(ServerErrorException exception) {
        if( needLogin(exception.getErrorCode()) ){
            toLogin();

        }else{
            handleNormalServiceError(exception);
        }
    }

    private boolean needLogin(int code) {
        // Codes 1000, 100 and 101 force a logout. For example, code 101 goes to toLogin, while
        // code 102 shows the server's own message.
        return code == 1000 || code == 100 || code == 101;
    }


    protected void toLogin() {
        UserModel.getInstance().logout();
        // Navigates by ARouter path after clearing the user session; no toast is shown in this
        // case.
        ARouter.getInstance().build("/main/login").navigation();
    }

    protected void handleNormalServiceError(ServerErrorException exception){
        Logs.e(exception, exception.getMessage());
        toast(exception.getMessage());
    }

    protected void handleJsonParseError(JSONException exception){
        Logs.e(exception, exception.getMessage());
        toast("数据解析失败！");
    }

    protected void handleOtherException(Throwable e) {
        Logs.e(e, e.getMessage());
        toast("网络不稳定，请稍后重试！");
    }


    /**
     * Marked final so that subclasses cannot skip dismissing the dialog on success.
     */
    @Override
    public final void onComplete() {
        dismissLoading();
    }




    private void showLoading(){
        if( showLoading && mBaseView != null ){
            mBaseView.showLoadingDialog();
        }
    }

    private void dismissLoading(){
        if( mBaseView != null ){
            mBaseView.dismissLoadingDialog();
        }
    }

    private void toast(String msg){
        if( mBaseView != null ){
            mBaseView.showToast(msg);
        }
    }
}
