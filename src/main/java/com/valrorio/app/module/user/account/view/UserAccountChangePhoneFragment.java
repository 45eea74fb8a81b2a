/*
 * Screen for moving the account to a new phone number. It shows the current number from UserModel
 * and sends an SMS code to the number typed in the new-phone field. On the complete button it
 * builds a reset request from the new number and the code and passes it to its presenter.
 * CountDownHelper drives the send button's countdown, and the presenter is created in the
 * constructor and detached in onDestroy.
 */
package com.valrorio.app.module.user.account.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqPhoneResetReset;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.login.Constants;
import com.valrorio.app.module.login.utils.CountDownHelper;
import com.valrorio.app.module.user.account.bean.PhoneNumberResetResponse;
import com.valrorio.app.module.user.account.contract.UserAccountChangePhoneContract;
import com.valrorio.app.module.user.account.contract.impl.UserAccountChangePhonePresenter;
import com.valrorio.app.module.weight.DelEditText;
import com.valrorio.app.widget.view.CountDownText;
import com.valrorio.appbase.view.title.TitleView;

/**
 * @desc 修改手机号
 */
public class UserAccountChangePhoneFragment extends BaseFragment implements UserAccountChangePhoneContract.View {

    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.account_edt_new_phone)
    DelEditText mEdtNewPhone;
    @BindView(R.id.account_edt_sms)
    DelEditText mEdtSms;
    @BindView(R.id.account_btn_send)
    CountDownText mBtnSend;

    /**
     * Created in the constructor, before any view exists, so it is ready by the time a click can
     * reach it.
     */
    private UserAccountChangePhoneContract.Presenter mPresenter;

    /**
     * Built in initData from the bound send button, and used by the send click handler and by
     * onDestroy.
     */
    private CountDownHelper mCountDownHelper;

    public UserAccountChangePhoneFragment() {
        mPresenter = new UserAccountChangePhonePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_account_change_phone;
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
        formFragment.startFrameActivity(UserAccountChangePhoneFragment.class);
    }

    @Override
    protected void initView() {
        // The getter turns the remaining millis into whole seconds plus one. For example, 59,500
        // ms shows "60" and 400 ms shows "1", so the label never reads "0" while it is still
        // counting.
        mBtnSend.setDownTime(Constants.DURATION_SEND_SMS_CODE);
        mBtnSend.setCountDownTextGetter(new CountDownText.CountDownTextGetter() {
            @Override
            public String getCountDownString(long millis) {
                return String.valueOf((millis / 1000) + 1);
            }
        });
    }

    @Override
    protected void setEvent() {
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends to the new number being typed, not the current one shown in mPhone, and
                // uses the phone-reset SMS type.
                mCountDownHelper.sendSmsCode(getMobile(), Constants.SMS_TYPE_RESET_PHONE);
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
        // Stops the countdown and detaches the presenter before the base teardown, so no timer
        // tick or late reply reaches this fragment afterwards.
        mCountDownHelper.onDestroy();
        mPresenter.detach();
        super.onDestroy();
    }

    @OnClick(R.id.btn_complete)
    void toChangePhone() {
        // Only emptiness is checked here, so a request goes out once both fields hold text.
        if (isAccess()) {
            UserMobileUserReqPhoneResetReset resetReset = new UserMobileUserReqPhoneResetReset();
            resetReset.setPhoneNumber(getMobile());
            resetReset.setCode(getSmsCode());
            mPresenter.resetPhoneNumber(resetReset);
        }
    }

    private boolean isAccess() {
        boolean isAccess = false;
        // The number is checked first, so when both fields are empty only the phone-number toast
        // appears.
        if (TextUtils.isEmpty(getMobile())) {
            showToast("手机号未输入！");
        } else if (TextUtils.isEmpty(getSmsCode())) {
            showToast("验证码未输入！");
        } else {
            isAccess = true;
        }
        return isAccess;
    }

    private String getMobile() {
        return mEdtNewPhone.getText().toString().trim();
    }

    private String getSmsCode() {
        return mEdtSms.getText().toString().trim();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserAccountChangePhoneContract.Presenter presenter) {
    }

    @Override
    public void resetPhoneNumberResult(PhoneNumberResetResponse result) {
        // By the time this runs, the presenter has already saved the new number in UserModel.
        showToast("操作成功！");
        finish();
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }
}
