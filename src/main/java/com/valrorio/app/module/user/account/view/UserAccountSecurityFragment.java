/*
 * Presents the account security menu, whose rows open the login password, pay password and change
 * phone screens. The fragment implements UserAccountPayPwdContract.View. Its presenter is built
 * with this at field initialization and detached in onDestroy. When the presenter reports a result
 * through setHasPayPwdResult, the fragment hands it to UserAccountPayPwdIndexFragment.start. The
 * pay password row itself goes straight to UserAccountSetPayPasswordModifyFragment.
 */
package com.valrorio.app.module.user.account.view;

import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.user.account.contract.UserAccountPayPwdContract;
import com.valrorio.app.module.user.account.contract.impl.UserAccountPayPwdPresenter;
import com.valrorio.appbase.view.title.TitleView;

/**
 * <h2>账号安全</h2>
 */
public class UserAccountSecurityFragment extends BaseFragment
        implements UserAccountPayPwdContract.View {

    /**
     * Created during construction with this fragment as its view, before any layout exists, and
     * detached in onDestroy.
     */
    private UserAccountPayPwdContract.Presenter mContractPresenter = new UserAccountPayPwdPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_account_security;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setEvent() {
    }

    public static void start(UsualFragment from) {
        from.startFrameActivity(UserAccountSecurityFragment.class);
    }

    @OnClick(R.id.rl_login_psd)
    void toLoginPsd() {
        UserAccountPasswordModifyFragment.start(this);
    }

    @OnClick(R.id.rl_pay_psd)
    void toPayPsd() {
        UserAccountSetPayPasswordModifyFragment.start(this);
    }

    @OnClick(R.id.rl_change_phone)
    void toChangePhone() {
        UserAccountChangePhoneFragment.start(this);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        // The fragment acts as its own view operator.
        return this;
    }

    /**
     * The argument is not stored, so the presenter created in the field above stays the one in
     * use.
     */
    @Override
    public void setPresenter(UserAccountPayPwdContract.Presenter presenter) {
    }

    @Override
    public void setHasPayPwdResult(boolean hasPayPwd) {
        // A true result opens the pay password hub, and false opens the set password screen.
        UserAccountPayPwdIndexFragment.start(this, hasPayPwd);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before the base class destroys the fragment.
        mContractPresenter.detach();
        super.onDestroy();
    }
}
