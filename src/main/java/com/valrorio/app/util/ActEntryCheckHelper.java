/*
 * Opens the activity home page route "/act/main" from a fragment, first loading the activity API
 * configuration if ApiHelper reports it has not been fetched successfully. The helper acts as the
 * presenter's View: loadSuccess performs the navigation. The loading, toast and login callbacks
 * are passed on to the wrapped fragment.
 */
package com.valrorio.app.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.api.ApiHelper;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.home.contract.ApiActionConfigContract;
import com.valrorio.app.module.home.contract.impl.ApiActionConfigPresenterImpl;

public class ActEntryCheckHelper implements ApiActionConfigContract.View {

    private BaseFragment mBaseFragment;
    private ApiActionConfigContract.Presenter mPresenter;

    public ActEntryCheckHelper(BaseFragment mFragment) {
        this.mBaseFragment = mFragment;
    }

    /**
     * When the config is missing, onStart must have run before this, because the load goes through
     * mPresenter, which is null before onStart and after onStop.
     */
    public void toActIndexView(){
        if (requestApiConfigSuccess()){
            toActIndex();
        }else{
            mPresenter.loadConfig();
        }
    }

    /**
     * 跳转至活动首页
     */
    private void toActIndex() {
        ARouter.getInstance().build("/act/main").navigation(mBaseFragment.getHolderActivity());
    }

    /**
     * 活动接口配置是否请求成功
     * @return
     */
    private boolean requestApiConfigSuccess() {
        return ApiHelper.getInstance().isRequestSuccess();
    }

    public void onStart() {
        mPresenter = new ApiActionConfigPresenterImpl(this);
    }

    /**
     * Detaches the presenter so its later callbacks no longer reach this helper. Calling this
     * twice, or before onStart, finds mPresenter null.
     */
    public void onStop() {
        mPresenter.detach();
        mPresenter = null;
    }

    @Override
    public void loadSuccess() {
        toActIndex();
    }

    @Override
    public void setPresenter(ApiActionConfigContract.Presenter presenter) {

    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return null;
    }

    @Override
    public void showLoadingDialog() {
        mBaseFragment.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        mBaseFragment.dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        mBaseFragment.showToast(msg);
    }

    @Override
    public void onToLogin() {
        mBaseFragment.onToLogin();
    }
}
