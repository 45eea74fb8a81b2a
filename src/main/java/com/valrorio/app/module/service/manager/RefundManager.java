/*
 * Sends a refund application and reflects its progress on the apply view. toRefund subscribes to
 * the request from any Refund implementation, using the observer from getObserver. Subscribing
 * shows the loading dialog, and a result marks the refund as succeeded. Completion or an error
 * dismisses the dialog, and an error first becomes a toast. All subscriptions are kept in one
 * CompositeDisposable, so detach can cancel them as well as drop the view.
 */
package com.valrorio.app.module.service.manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONException;
import com.valrorio.app.framework.data.GlobeConstants;
import com.valrorio.app.module.netrequest.retrofit.ServerErrorException;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;
import com.valrorio.app.module.service.bean.RefundParamBean;
import com.valrorio.app.module.service.contract.GoodsRefundApplyContract;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RefundManager {
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private GoodsRefundApplyContract.View mContractView;

    public RefundManager(GoodsRefundApplyContract.View view){
        this.mContractView = view;
    }

    /**
     * T ties the manager to its own parameter bean, so a mismatched typed pair fails to compile
     * here.
     */
    public <T extends RefundParamBean> void toRefund(Refund<T> manager, T param){
        manager.refund(param)
                .compose(RxSchedulerHelper.transMain())
                .subscribe(getObserver());
    }

    public void detach(){
        // A disposed CompositeDisposable disposes anything added to it later, so a toRefund call
        // made after detach is cancelled as soon as it subscribes.
        mCompositeDisposable.dispose();
        mContractView = null;
    }

    protected void showLoading(){
        if(mContractView != null){
            mContractView.showLoadingDialog();
        }
    }

    protected void dismissLoading(){
        if(mContractView != null){
            mContractView.dismissLoadingDialog();
        }
    }

    protected void toast(String msg){
        if(mContractView != null){
            mContractView.showToast(msg);
        }
    }

    protected void refundApplySuccess(){
        if(mContractView != null){
            mContractView.refundSuccess();
        }
    }

    private void handleError(Throwable e){
        // For a ServerErrorException the server's message is kept. JSON parse failures and all
        // other errors get fixed messages instead.
        String msg = e.getMessage();
        if(e instanceof ServerErrorException){
            int errCode = ((ServerErrorException)e).getErrorCode();
            handleErrorCode(errCode);
        }else if(e instanceof JSONException){
            msg = "数据解析失败！";
        }else{
            msg = "网络不稳定，请稍后重试！";
        }
        toast(msg);
    }

    // These server error codes send the user to the login screen
    private void handleErrorCode(int code){
        if (code == GlobeConstants.UNION_NEED_LOGIN || code == GlobeConstants.POST_RESULT_CODE_NEED_LOGIN
                || code == GlobeConstants.POST_RESULT_CODE_OTHER_LOGIN) {
            ARouter.getInstance().build("/main/login").navigation();
        }
    }

    protected Observer<String> getObserver(){
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is registered first so that detach can cancel a request still
                // in flight.
                mCompositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(String result) {
                // Any emitted value counts as success; the string content is not checked.
                refundApplySuccess();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
                dismissLoading();
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        };
    }
}
