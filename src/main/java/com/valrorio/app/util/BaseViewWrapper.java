/*
 * Adapts the app's common mvp BaseView to the framework module's BaseView interface, so framework
 * presenters can drive a view written against the other interface. Each call is forwarded
 * unchanged to the wrapped view.
 */
package com.valrorio.app.util;

import com.valrorio.app.module.framework.mvp.BaseView;

public class BaseViewWrapper implements BaseView {

    private com.valrorio.app.common.mvp.BaseView mBaseView;

    public BaseViewWrapper(com.valrorio.app.common.mvp.BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void setPresenter(Object presenter) {
        mBaseView.setPresenter(presenter);
    }

    @Override
    public void showLoadingDialog() {
        mBaseView.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        mBaseView.dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        mBaseView.showToast(msg);
    }

    @Override
    public void onToLogin() {
        mBaseView.onToLogin();
    }
}
