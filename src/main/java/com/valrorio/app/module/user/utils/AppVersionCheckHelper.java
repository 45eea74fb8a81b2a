/*
 * Lets a fragment run an app version check without implementing the contract view itself. The
 * helper is the view for an AppVersionCheckPresenter it creates, forwarding loading, toast and
 * login prompts to the fragment and the resulting AppVersionInfo to the AppVersionResult callback.
 * Call checkVersion to start and onDestory when the screen goes away. onDestory detaches the
 * presenter and drops the result callback, so results that arrive later are ignored.
 */
package com.valrorio.app.module.user.utils;

import com.brivirix.modules.usermobileuser.data.response.AppVersionInfo;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.user.contract.AppVersionCheckContract;
import com.valrorio.app.module.user.contract.impl.AppVersionCheckPresenter;

public class AppVersionCheckHelper implements AppVersionCheckContract.View {

    private AppVersionCheckContract.Presenter mContractPresenter;

    private UsualFragment mUsualFragment;

    private AppVersionResult mAppVersionResult;

    public AppVersionCheckHelper(UsualFragment usualFragment , AppVersionResult result) {
        // this is passed before the fields are set. Any call the presenter makes during
        // construction sees null fields, and the null guards skip it.
        mContractPresenter = new AppVersionCheckPresenter(this);
        mUsualFragment = usualFragment;
        mAppVersionResult = result;
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        // Returned as is, so it is null when the helper was built with a null fragment.
        return mUsualFragment;
    }

    public void checkVersion() {
        mContractPresenter.checkVersion();
    }

    @Override
    public void setPresenter(AppVersionCheckContract.Presenter presenter) {

    }

    @Override
    public void showLoadingDialog() {
        if (mUsualFragment != null) {
            mUsualFragment.showLoadingDialog();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mUsualFragment != null) {
            mUsualFragment.dismissLoadingDialog();
        }
    }

    @Override
    public void showToast(String msg) {
        if (mUsualFragment != null) {
            mUsualFragment.showToast(msg);
        }
    }

    @Override
    public void onToLogin() {
        if (mUsualFragment != null) {
            mUsualFragment.onToLogin();
        }
    }

    @Override
    public void setCheckResult(AppVersionInfo bean) {
        if (mAppVersionResult != null) {
            mAppVersionResult.checkVersionResult(bean);
        }
    }


    public void onDestory(){
        // Only the result callback is cleared. mUsualFragment is kept, so loading and toast calls
        // still reach the fragment after this.
        mContractPresenter.detach();
        mAppVersionResult = null;
    }

    public interface AppVersionResult {
        void checkVersionResult(AppVersionInfo appVersionInfo);
    }
}
