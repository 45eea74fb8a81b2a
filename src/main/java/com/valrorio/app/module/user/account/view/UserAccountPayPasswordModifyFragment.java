/*
 * Shows the mobile number held by UserModel and collects an SMS code plus a new pay password
 * entered twice in grid views. initData builds a CountDownHelper around the send button once the
 * views are bound. initView sets how long the button counts down and how its text reads. setEvent
 * makes a tap on the button request a code for the displayed number, and onDestroy releases the
 * helper. The private getters trim each field's text before it is used.
 */
package com.valrorio.app.module.user.account.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.login.Constants;
import com.valrorio.app.module.login.utils.CountDownHelper;
import com.valrorio.app.module.weight.DelEditText;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.app.widget.view.CountDownText;
import com.valrorio.appbase.view.title.TitleView;
import com.jungly.gridpasswordview.GridPasswordView;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for changing the pay password with an SMS code and a new password typed twice. Every exit
 * goes through back(false), which posts OnSetPayPassword and then finishes.
 */
public class UserAccountPayPasswordModifyFragment extends BaseFragment {

    @BindView(R.id.account_phone)
    TextView mPhone;
    @BindView(R.id.account_btn_send)
    CountDownText mBtnSend;

    @BindView(R.id.account_edt_sms)
    DelEditText mEdtSms;
    @BindView(R.id.gpv_new_psd)
    GridPasswordView mGpvNewPsd;
    @BindView(R.id.gpv_new_cp_psd)
    GridPasswordView mGpvNewCpPsd;

    /**
     * Set in initData and used by the send button's listener and by onDestroy, so initData has to
     * run before either of them.
     */
    private CountDownHelper mCountDownHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_account_pay_password_modify;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void configTitleValues(TitleView title) {
        super.configTitleValues(title);

        // The title's left button takes the same back(false) path as the hardware back key in
        // onKeyDown.
        title.getLeftImageBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(false);
            }
        });
    }

    @Override
    protected void initData() {
        mPhone.setText(UserModel.getInstance().getMobile());

        // Built here rather than in a field initializer because it needs the bound mBtnSend and
        // this fragment.
        mCountDownHelper = new CountDownHelper(mBtnSend, this);
    }

    public static void start(UsualFragment from) {
        from.startFrameActivity(UserAccountPayPasswordModifyFragment.class);
    }

    @Override
    protected void initView() {
        // The countdown length comes from Constants, so every SMS screen that uses it shares one
        // duration.
        mBtnSend.setDownTime(Constants.DURATION_SEND_SMS_CODE);
        mBtnSend.setCountDownTextGetter(new CountDownText.CountDownTextGetter() {
            @Override
            public String getCountDownString(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds, so the label never shows 0 while
                // it is ticking. For example, 59500 ms gives 59500 / 1000 = 59, plus 1 = 60, and
                // 999 ms gives 0 + 1 = 1.
                return String.valueOf(millisUntilFinished / 1000 + 1);
            }
        });
    }

    @Override
    protected void setEvent() {
        // The code is requested for the number read back from mPhone, which is the one initData
        // displayed.
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SMS code type 4
                mCountDownHelper.sendSmsCode(getMobile(), Constants.SMS_TYPE_RESET_PAY_PWD);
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
        // Releases the helper before the base class tears the fragment down.
        mCountDownHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean feedback;
        // The back key is consumed here and takes the same back(false) path as the title button, so
        // the same event is posted either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back(false);
            feedback = true;
        } else {
            // Every key other than back keeps whatever result the base class returns.
            feedback = super.onKeyDown(keyCode, event);
        }
        return feedback;
    }

    @OnClick(R.id.btn_complete)
    public void modifyPayPassword() {
        if (isAccess()) {

        }
    }

    private boolean isAccess() {
        return false;
    }

    /**
     * Reads the number from the label, not from UserModel, and trims surrounding whitespace.
     */
    private String getMobile() {
        return mPhone.getText().toString().trim();
    }

    private String getSmsCode() {
        return mEdtSms.getText().toString().trim();
    }

    /**
     * getPassWord() is converted with toString() and trimmed, the same as the confirm field below,
     * so the two values are comparable.
     */
    private String getNewPassword() {
        return mGpvNewPsd.getPassWord().toString().trim();
    }

    private String getNewConfirmPassword() {
        return mGpvNewCpPsd.getPassWord().toString().trim();
    }

    /**
     * Posts the outcome on the default EventBus and then closes the screen with finish(). The only
     * callers in this class pass false.
     */
    private void back(boolean isSuccess) {

        EventBus.getDefault().post(new DataEvent.OnSetPayPassword(isSuccess));

        finish();
    }
}
