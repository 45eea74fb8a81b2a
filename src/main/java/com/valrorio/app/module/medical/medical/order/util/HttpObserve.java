/*
 * Base RxJava observer for network calls that registers each subscription in a shared
 * CompositeDisposable, opens the view's loading dialog and turns errors into toasts. Subclasses
 * supply onNext. onComplete is final, and onError dismisses the dialog after its toast, so a
 * dialog opened in onSubscribe is closed on either terminal event. Server errors carrying one of
 * three login codes also route to the login screen.
 */
package com.valrorio.app.module.medical.medical.order.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONException;
import com.valrorio.app.framework.data.GlobeConstants;
import com.valrorio.app.module.framework.mvp.BaseView;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class HttpObserve<T> implements Observer<T>{

    private BaseView mBaseView;

    private CompositeDisposable mCompositeDisposable;

    private boolean showLoading = false;


    /**
     * The flag only controls whether onSubscribe opens the dialog, since dismissal runs
     * regardless. The view may be null because every UI call checks it, but the disposable
     * container is used without a check in onSubscribe.
     */
    public HttpObserve(BaseView baseView , CompositeDisposable disposable , boolean show){
        mBaseView = baseView;
        mCompositeDisposable = disposable;
        this.showLoading = show;
    }

    /**
     * Shows the loading dialog by default.
     */
    public HttpObserve(BaseView baseView , CompositeDisposable disposable){
        this(baseView , disposable ,true);
    }


    @Override
    public void onSubscribe(Disposable d) {

        // Registering the subscription lets the owner of the container cancel all pending requests
        // at once, for example when the view goes away.
        mCompositeDisposable.add(d);

        showLoading();
    }

    @Override
    public void onError(Throwable e) {
        // For a ServerErrorException the exception's own message is shown as is; JSON parse
        // failures and every other error are replaced by fixed texts.
        String msg =e.getMessage();

        if(e instanceof ServerErrorException){
            int errCode = ((ServerErrorException) e).getErrorCode();
            handleErrorCode(errCode);
        }else if(e instanceof JSONException){
            msg = "数据解析失败！";
        }else{
            msg = "网络不稳定，请稍后重试！";
        }
        toast(msg);
        dismissLoading();
    }

    private void handleErrorCode(int code) {
        switch(code){
            case GlobeConstants.UNION_NEED_LOGIN :
            case GlobeConstants.POST_RESULT_CODE_NEED_LOGIN :
            case GlobeConstants.POST_RESULT_CODE_OTHER_LOGIN :
                // Navigates to the "/main/login" route through ARouter; the toast and dialog
                // dismissal in onError still run afterwards.
                ARouter.getInstance().build("/main/login").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onComplete() {
        dismissLoading();
    }


    private void showLoading(){

        if(showLoading && mBaseView != null){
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
