/*
 * Base presenter that forwards loading, toast and login requests to its view. It silently drops
 * each request once detach has cleared the view.
 */
package com.valrorio.app.module.framework.mvp;

public class BasicPresenter implements BasePresenter {
    private BaseView mBaseView;
    public BasicPresenter(BaseView mBaseView){
        this.mBaseView = mBaseView;
    }
    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // From here on every forwarding method below is a no-op, so late callbacks no longer reach
        // the view.
        mBaseView = null;
    }
    public void showLoading() {
        if (mBaseView != null) {
            mBaseView.showLoadingDialog();
        }
    }
    public void dismissLoading() {
        if (mBaseView != null) {
            mBaseView.dismissLoadingDialog();
        }
    }
    public void showToast(String msg) {
        if (mBaseView != null) {
            mBaseView.showToast(msg);
        }
    }
    public void toLogin(){
        if (mBaseView != null) {
            mBaseView.onToLogin();
        }
    }
}
