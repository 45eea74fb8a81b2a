package com.valrorio.app.framework.fragment;

/**
 * 页面（Fragment）对外提供的操作
 */
public interface FragmentListener {

    /**
     * What a presenter or helper may ask of the page it works for; UsualFragment implements it.
     */
    interface UsualViewOperator {
        UsualFragment getUsualFragment();

        void showLoadingDialog();

        void dismissLoadingDialog();
    }
}
