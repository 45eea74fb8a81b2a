/*
 * Base RxJava observer for network calls. It registers each subscription with a shared
 * CompositeDisposable and shows a loading dialog on subscribe. It hides the dialog on completion
 * or error, and turns failures into a toast. Subclasses supply onNext; server errors with certain
 * codes also open the login route through ARouter. The view may be null, in which case the loading
 * and toast calls are skipped.
 */
package com.valrorio.app.module.match.utils;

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

    public HttpObserve(BaseView baseView, CompositeDisposable disposable) {
        mBaseView = baseView;
        mCompositeDisposable = disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The composite must be non-null because it is used here without a check; adding d lets
        // the owner cancel the request by clearing the composite.
        mCompositeDisposable.add(d);
        showLoading();
    }

    @Override
    public void onError(Throwable e) {
        // For ServerErrorException the exception's own message is kept and toasted; JSON parse
        // failures and every other error replace it with fixed texts.
        String msg = e.getMessage();
        if (e instanceof ServerErrorException) {
            int errCode = ((ServerErrorException) e).getErrorCode();
            handleErrorCode(errCode);
        } else if (e instanceof JSONException) {
            msg = "数据解析失败！";
        } else {
            msg = "网络不稳定，请稍后重试！";
        }

        toast(msg);
        dismissLoading();
    }

    private void handleErrorCode(int code) {
        // 没有登录，跳转登录页面
        if (code == 1000 || code == 100 || code == 101) {
            // Codes 1000, 100 and 101 navigate to the /main/login route; any other server code
            // only gets the toast.
            ARouter.getInstance().build("/main/login").navigation();
        }
    }

    /**
     * Net Request complete
     */
    @Override
    public final void onComplete() {
        // Final, so subclasses cannot skip hiding the loading dialog after a successful stream.
        dismissLoading();
    }


    private void showLoading() {
        if (mBaseView != null) {
            mBaseView.showLoadingDialog();
        }
    }

    private void dismissLoading() {
        if (mBaseView != null) {
            mBaseView.dismissLoadingDialog();
        }
    }

    private void toast(String msg) {
        if (mBaseView != null) {
            mBaseView.showToast(msg);
        }
    }
}
