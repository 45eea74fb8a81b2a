/*
 * Screen callbacks a presenter drives: the loading dialog, toasts and the login redirect.
 */
package com.valrorio.app.module.framework.mvp;

public interface BaseView<T> {
    void setPresenter(T presenter);
    void showLoadingDialog();
    void dismissLoadingDialog();
    void showToast(String msg);
    void onToLogin();
}
