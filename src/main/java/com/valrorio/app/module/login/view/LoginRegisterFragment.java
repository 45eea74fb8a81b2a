/*
 * Registration screen: the user types a mobile number, an SMS code requested through the countdown
 * button, a password and its confirmation, and picks a labour union from a wheel dialog.
 * Submitting runs ParamCheck and a union check on the device, then passes the request to
 * RegisterPresenter, which answers through setRegisterResult or registerError. On success the
 * login result is serialised to JSON under DATA_RESULT_DATA and returned with RESULT_OK, and
 * LoginFragment, which opens this screen through startForResult, uses it to log the new user in. A
 * separate button asks the presenter for the service agreement and opens its URL in a web page.
 */
package com.valrorio.app.module.login.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.SubUnionDto;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.dialog.wheel.WheelDialogHelper;
import com.valrorio.app.module.login.Constants;
import com.valrorio.app.module.login.bean.req.LabourReqRegisterBean;
import com.valrorio.app.module.login.bean.res.ResLoginResultBean;
import com.valrorio.app.module.login.contract.RegisterContract;
import com.valrorio.app.module.login.contract.presenter.RegisterPresenter;
import com.valrorio.app.module.login.utils.CountDownHelper;
import com.valrorio.app.module.login.utils.LaborUnionSelectDialogHelper;
import com.valrorio.app.module.login.utils.ParamCheck;
import com.valrorio.app.module.user.bean.AdminConfigInfo;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.widget.view.CountDownText;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.valrorio.appbase.view.title.TitleView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LoginRegisterFragment extends BaseFragment implements RegisterContract.View {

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
    @BindView(R.id.lnv_labour_union)
    LineViewText mLnvLabourUnion;

    /**
     * Built on the first click of the union row, so later clicks reuse the same helper.
     */
    private LaborUnionSelectDialogHelper mUnionSelectDialogHelper;

    private RegisterContract.Presenter mRegisterPresenter;
    private CountDownHelper mCountDownHelper;
    /**
     * Intent extra key under which the JSON registration result is returned; LoginFragment reads
     * the same key.
     */
    public final static String DATA_RESULT_DATA = "resultData";
    /**
     * Null until a union is picked in the dialog; toRegister refuses to submit while it is empty.
     */
    private String mSubUnionUid;


    public LoginRegisterFragment(){
        mRegisterPresenter = new RegisterPresenter(this);

    }

    @Override
    public int getLayoutId(){ return R.layout.fragment_login_register;}

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }


    @Override
    protected void initData() {
        mCountDownHelper = new CountDownHelper(mCountDown, this);
    }

    @Override
    protected void initView() {
        mCountDown.setDownTime(Constants.DURATION_SEND_SMS_CODE);
        mCountDown.setCountDownTextGetter(new CountDownText.CountDownTextGetter() {
            @Override
            public String getCountDownString(long mils) {
                // Same rounding up as the password-reset screen: 1,001 ms shows 1 + 1 = 2, and 1
                // ms shows 0 + 1 = 1.
                return String.valueOf(mils / 1000 + 1);
            }
        });

        // Lays out the union row with its value left-aligned and vertically centred, and a gap of
        // view_margin between the title and the value.
        mLnvLabourUnion.getContentTextView().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        mLnvLabourUnion.getTitleTextView().setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.view_margin), 0);
    }

    @Override
    protected void setEvent() {
        mCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCountDownHelper.sendSmsCode(getMobile(), Constants.SMS_TYPE_REGISTER);
            }
        });

        RxView.clicks(mLnvLabourUnion)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if(mUnionSelectDialogHelper == null){
                            mUnionSelectDialogHelper = getLaborUnionSelectHelper();
                        }

                        mUnionSelectDialogHelper.show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable mThrowable) throws Exception {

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
        mRegisterPresenter.detach();
        mCountDownHelper.onDestroy();
        super.onDestroy();
    }

    public static void startForResult(final UsualFragment from, final UsualFragment.OnActivityResultListener l){
        if(from != null){
            // Uses request code 0; the listener is set on the caller right after launch and
            // receives this screen's result. A null caller does nothing.
            from.startFrameActivityForResult(LoginRegisterFragment.class, 0);
            from.setResultListener(l);
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {

    }

    @Override
    public void setRegisterResult(ResLoginResultBean resultBean) {
        showToast("注册成功");

        //保存注册的API返回数据
        Intent intent = new Intent();
        // The whole login result travels as JSON, so the caller can use it without a separate
        // login request.
        intent.putExtra(DATA_RESULT_DATA, ParseUtil.toJsonString(resultBean));
        getHolderActivity().setResult(Activity.RESULT_OK, intent);
        // finish runs 100 ms later through the view's message queue, after the result has been
        // set; getView must still be non-null at this point.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 100);
    }

    @Override
    public void registerError(String msg) {
        showToast(msg);
    }

    @Override
    public void setServiceProtocolInfoResult(AdminConfigInfo configInfo) {
        // The title is a fixed label, and the page is the configured URL from the presenter's
        // result.
        FragmentJumpUtil.toWeb(getUsualFragment(), "软件许可及服务协议", configInfo.getConfigUrl());
    }

    @OnClick(R.id.register_btn_license)
    void toServiceProtocol(){
        mRegisterPresenter.getServiceProtocol();
    }

    @OnClick(R.id.register_btn_complete)
    void toRegister(){
        LabourReqRegisterBean registerBean = new LabourReqRegisterBean();
        registerBean.mMobile = getMobile();
        registerBean.mSmsCode = getSmsCode();
        registerBean.mPasswrod = getPassword();
        registerBean.mConfirmPassword = getConfirmPassword();
        registerBean.subUnionUid = getSubUnionUid();

        // ParamCheck's message takes priority: a non-empty one is shown and nothing else runs.
        // Only then is the union checked: with valid fields and no union picked, subUnionUid is
        // null, TextUtils.isEmpty returns true, and the union toast is shown.
        String msg = ParamCheck.checkRegisterParam(registerBean);
        if(msg != null && !msg.isEmpty()) {
            showToast(msg);
        }else if(TextUtils.isEmpty(registerBean.subUnionUid)){
            showToast("所属工会或工委未选择！");
        }else {
            mRegisterPresenter.register(registerBean);
        }
    }


    private LaborUnionSelectDialogHelper getLaborUnionSelectHelper(){
        return new LaborUnionSelectDialogHelper(getUsualFragment(), "")
                .setSelectedListener(new WheelDialogHelper.OnWheelSelectedListener<SubUnionDto>() {
                    @Override
                    public void onSelected(int index, String text, SubUnionDto data) {
                        mLnvLabourUnion.setText(text);
                        // Stores the chosen item's uid, which toRegister sends; the row itself
                        // shows only the text.
                        mSubUnionUid = data.getSubunionUid();
                    }
                });
    }

    private String getSubUnionUid(){
        return mSubUnionUid;
    }

    private String getMobile(){
        // Trimmed like the other fields, so leading and trailing spaces are never sent, passwords
        // included.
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
