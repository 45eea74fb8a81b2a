/*
 * Screen for resetting a password by SMS code: the user types a mobile number, requests a code
 * through the countdown button, then submits the number, code, new password and confirmation. The
 * fragment builds a request from the four trimmed text fields and passes it to a
 * FindPasswordPresenter created in the constructor. The presenter answers through resetPwdSuccess,
 * which shows a toast and closes the screen, or through error, which shows its message.
 * CountDownHelper handles sending the code and the button countdown, and both it and the presenter
 * are released in onDestroy.
 */
package com.valrorio.app.module.login.view;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.login.Constants;
import com.valrorio.app.module.login.bean.req.ReqFindPasswordBean;
import com.valrorio.app.module.login.bean.res.ResFindPasswordResultBean;
import com.valrorio.app.module.login.contract.FindPasswordContract;
import com.valrorio.app.module.login.contract.presenter.FindPasswordPresenter;
import com.valrorio.app.module.login.utils.CountDownHelper;
import com.valrorio.app.widget.view.CountDownText;
import com.valrorio.appbase.view.title.TitleView;

public class LoginFindPwdFragment extends BaseFragment implements FindPasswordContract.View{

    @BindView(R.id.account_edt_phone)
    EditText mEdtMobile;
    @BindView(R.id.account_edt_sms)
    EditText mEdtSms;
    @BindView(R.id.account_edt_pwd)
    EditText mEdtPassword;
    @BindView(R.id.account_edt_cpwd)
    EditText mEdtConfirmPassword;
    @BindView(R.id.account_btn_send)
    CountDownText mCountDown;


    /**
     * Created in the constructor with this fragment as its view, so it exists before any view is
     * bound; detached in onDestroy.
     */
    private FindPasswordContract.Presenter mFindPwdPresenter;
    private CountDownHelper mCountDownHelper;

    public LoginFindPwdFragment()
    {
        mFindPwdPresenter = new FindPasswordPresenter(this);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_login_find_pwd;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        // Needs mCountDown already bound, since the helper is handed the button itself.
        mCountDownHelper = new CountDownHelper(mCountDown, this);
    }

    @Override
    protected void initView() {
        mCountDown.setDownTime(Constants.DURATION_SEND_SMS_CODE);
        mCountDown.setCountDownTextGetter(new CountDownText.CountDownTextGetter() {
            @Override
            public String getCountDownString(long mils) {
                // Shows whole seconds rounded up, so the text never reads 0 while time remains:
                // 59,999 ms gives 59 + 1 = 60, and 500 ms gives 0 + 1 = 1.
                return String.valueOf(mils / 1000 + 1);
            }
        });
    }

    @Override
    protected void setEvent() {
        mCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the mobile number at click time, so the code goes to whatever is typed
                // when the button is pressed, using the reset-password SMS type.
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
        // Releases the presenter and the countdown helper before the base class runs its own
        // teardown.
        mFindPwdPresenter.detach();
        mCountDownHelper.onDestroy();
        super.onDestroy();
    }

    public static void start(final UsualFragment from){
        from.startFrameActivity(LoginFindPwdFragment.class);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(FindPasswordContract.Presenter presenter) {

    }

    @Override
    public void resetPwdSuccess(ResFindPasswordResultBean resultBean) {
        showToast("成功");
        finish();
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.btn_complete)
    void findPassword(){
        // No checks are made here: every value, empty or not, goes to the presenter, whose answer
        // arrives through resetPwdSuccess or error.
        ReqFindPasswordBean findPasswordBean = new ReqFindPasswordBean();
        findPasswordBean.mMobile = getMobile();
        findPasswordBean.mSmsCode = getSmsCode();
        findPasswordBean.mPasswrod = getPassword();
        findPasswordBean.mConfirmPassword = getConfirmPassword();
        mFindPwdPresenter.findPassword(findPasswordBean);
    }

    private String getMobile(){
        return mEdtMobile.getText().toString().trim();
    }

    private String getSmsCode(){
        return mEdtSms.getText().toString().trim();
    }

    private String getPassword(){
        return mEdtPassword.getText().toString().trim();
    }

    private String getConfirmPassword(){
        return mEdtConfirmPassword.getText().toString().trim();
    }
}
