/*
 * Common MVP view contract: it receives a presenter of type T and exposes toasts, a loading
 * dialog, a login redirect and a view operator.
 */
package com.valrorio.app.common.mvp;

import com.valrorio.app.framework.fragment.FragmentListener;

public interface BaseView<T> {
    void setPresenter(T presenter);

    void showToast(String msg);

    void showLoadingDialog();

    void dismissLoadingDialog();

    void onToLogin();

    FragmentListener.UsualViewOperator getUsualViewOperator();
}
