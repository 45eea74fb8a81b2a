/*
 * Displays the privacy policy text. initData asks the presenter for the policy configuration when
 * the fragment sets up its data. The presenter reports back through setPrivacyPolicyInfoResult or
 * error, and it is detached in onDestroy.
 */
package com.valrorio.app.module.user.view;

import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.user.bean.AdminConfigInfo;
import com.valrorio.app.module.user.contract.UserPrivacyPolicyContract;
import com.valrorio.app.module.user.contract.impl.UserPrivacyPolicyPresenter;

/**
 * 隐私协议
 */
public class UserPrivacyPolicyFragment extends BaseFragment implements UserPrivacyPolicyContract.View {


    @BindView(R.id.tv_content)
    TextView mContent;

    private UserPrivacyPolicyContract.Presenter mPresenter = new UserPrivacyPolicyPresenter(this);


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_privacy_policy;
    }

    @Override
    protected void initData() {
        mPresenter.getPrivacyPolicyInfo();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }

    public static void start(UsualFragment aFragment){
        aFragment.startFrameActivity(UserPrivacyPolicyFragment.class);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserPrivacyPolicyContract.Presenter presenter) {

    }

    @Override
    public void setPrivacyPolicyInfoResult(AdminConfigInfo configInfo) {
        if(configInfo != null) {
            // The configUrl string itself is shown as the text of the content view. A null result
            // leaves the view unchanged.
            mContent.setText(configInfo.getConfigUrl());
        }
    }

    @Override
    public void error(String msg) {
        // A presenter failure appears only as a toast; the content view keeps whatever it showed
        // before.
        showToast(msg);
    }
}
