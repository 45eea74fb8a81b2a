/*
 * Screen for changing the login password with an SMS code. It shows the current number from
 * UserModel and sends a reset-password code to that number. On the complete button it gathers the
 * number, code, new password and confirmation into a request bean for its presenter. The presenter
 * either reports a validation message back through error() or submits the change, and success
 * shows a toast and closes the screen.
 */
package com.valrorio.app.module.user.account.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.login.Constants;
import com.valrorio.app.module.login.utils.CountDownHelper;
import com.valrorio.app.module.user.account.bean.PhonePwdResetVerifyRequest;
import com.valrorio.app.module.user.account.contract.UserAccountPasswordModifyContract;
import com.valrorio.app.module.user.account.contract.impl.UserAccountPasswordModifyPresenter;
import com.valrorio.app.module.weight.DelEditText;
import com.valrorio.app.widget.view.CountDownText;
import com.valrorio.appbase.view.title.TitleView;

/**
 * @desc 修改登录密码
 */
public class UserAccountPasswordModifyFragment extends BaseFragment implements UserAccountPasswordModifyContract.View {

    @BindView(R.id.account_edt_sms)
    DelEditText mEdtSms;
    @BindView(R.id.account_edt_pwd)
    DelEditText mEdtPwd;
    @BindView(R.id.account_edt_cpwd)
    DelEditText mEdtCpwd;
    @BindView(R.id.account_btn_send)
    CountDownText mBtnSend;
    @BindView(R.id.account_phone)
    TextView mPhone;

    private UserAccountPasswordModifyContract.Presenter mPresenter;

    private CountDownHelper mCountDownHelper;

    public UserAccountPasswordModifyFragment() {
        mPresenter = new UserAccountPasswordModifyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_account_password_modify;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        mPhone.setText(UserModel.getInstance().getMobile());
        mCountDownHelper = new CountDownHelper(mBtnSend, this);
    }

    public static void start(UsualFragment formFragment) {
        formFragment.startFrameActivity(UserAccountPasswordModifyFragment.class);
    }

    @Override
    protected void initView() {
        mBtnSend.setDownTime(Constants.DURATION_SEND_SMS_CODE);
        mBtnSend.setCountDownTextGetter(new CountDownText.CountDownTextGetter() {
            @Override
            public String getCountDownString(long millis) {
                // Remaining millis become whole seconds plus one. For example, 29,999 ms shows
                // "30" and 999 ms shows "1".
                return String.valueOf((millis / 1000) + 1);
            }
        });
    }

    @Override
    protected void setEvent() {
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The SMS goes to the number shown in mPhone, which initData filled from
                // UserModel, so it targets the account's current phone.
                mCountDownHelper.sendSmsCode(getMobile(), Constants.SMS_TYPE_RESET_PWD);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The countdown and the presenter are released before the base teardown, so neither a tick
        // nor a late reply reaches the fragment.
        mCountDownHelper.onDestroy();
        mPresenter.detach();
        super.onDestroy();
    }

    @OnClick(R.id.btn_complete)
    void toModifyLoginPassword() {
        // No checks happen here: every field is passed as read, and the presenter's ParamCheck
        // call decides whether the fields are acceptable.
        PhonePwdResetVerifyRequest resetVerifyRequest = new PhonePwdResetVerifyRequest();
        resetVerifyRequest.mMobile = getMobile();
        resetVerifyRequest.mSmsCode = getSmsCode();
        resetVerifyRequest.mPasswrod = getPassword();
        resetVerifyRequest.mConfirmPassword = getConfirmPassword();
        mPresenter.modifyLoginPassword(resetVerifyRequest);
    }

    private String getMobile() {
        // Reads the displayed number rather than an input field, so the request carries the number
        // set from UserModel in initData.
        return mPhone.getText().toString().trim();
    }

    private String getSmsCode() {
        return mEdtSms.getText().toString().trim();
    }

    private String getPassword() {
        // Passwords are trimmed like the other fields, so leading or trailing spaces typed by the
        // user are not part of the new password.
        return mEdtPwd.getText().toString().trim();
    }

    private String getConfirmPassword() {
        return mEdtCpwd.getText().toString().trim();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserAccountPasswordModifyContract.Presenter presenter) {
    }

    @Override
    public void modifyLoginPasswordSuccess(String result) {
        showToast("操作成功！");
        finish();
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }
}
