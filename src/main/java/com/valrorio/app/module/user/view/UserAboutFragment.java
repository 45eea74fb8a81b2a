/*
 * Shows an about screen: when its data is set up it asks a presenter for the about info. The
 * presenter answers through callbacks that either put the result's config URL value into a single
 * text view or show an error message as a toast.
 */
package com.valrorio.app.module.user.view;

import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.user.bean.AdminConfigInfo;
import com.valrorio.app.module.user.contract.UserAboutContract;
import com.valrorio.app.module.user.contract.UserPrivacyPolicyContract;
import com.valrorio.app.module.user.contract.impl.UserAboutPresenter;

public class UserAboutFragment extends BaseFragment implements UserAboutContract.View {

    /**
     * The presenter is built with this fragment as its view, so its results come back through
     * setAboutInfoResult and error.
     */
    private UserAboutContract.Presenter mPresenter = new UserAboutPresenter(this);

    @BindView(R.id.tv_content)
    TextView mContent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_about;
    }

    /**
     * Opens this fragment in a frame activity launched from the given fragment, with no extras.
     */
    public static void start(UsualFragment sourceFrag) {
        sourceFrag.startFrameActivity(UserAboutFragment.class);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mPresenter.getAboutInfo();
    }

    @Override
    protected void setEvent() {

    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserPrivacyPolicyContract.Presenter presenter) {

    }


    @Override
    public void setAboutInfoResult(AdminConfigInfo result) {
        // A null result leaves the text view as the layout set it.
        if (result != null){
            mContent.setText(result.getConfigUrl());
        }
    }

    @Override
    public void error(String errorMsg) {
        showToast(errorMsg);
    }
}
