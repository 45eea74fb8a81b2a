/*
 * Presenter for changing the login password with an SMS code. modifyLoginPassword validates the
 * collected fields with ParamCheck. Only when that yields no message does it show loading, copy
 * the fields into the request object and send it. A non-empty message goes to the view's error()
 * instead, and no request is made.
 */
package com.valrorio.app.module.user.account.contract.impl;

import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqPwdResetVerify;
import com.valrorio.app.module.login.utils.ParamCheck;
import com.valrorio.app.module.user.account.bean.PhonePwdResetVerifyRequest;
import com.valrorio.app.module.user.account.contract.UserAccountPasswordModifyContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

/**
 * @desc 修改登录密码
 */
public class UserAccountPasswordModifyPresenter implements UserAccountPasswordModifyContract.Presenter {

    private UserAccountPasswordModifyContract.View mContractView;

    public UserAccountPasswordModifyPresenter(UserAccountPasswordModifyContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void modifyLoginPassword(PhonePwdResetVerifyRequest param) {
        String msg = ParamCheck.checkRegisterParam(param);
        // ParamCheck signals success with null or an empty string, and any other text is shown to
        // the user as the reason.
        if (msg == null || msg.isEmpty()) {
            if (mContractView != null) {
                mContractView.showLoadingDialog();
            }
            UserMobileUserReqPwdResetVerify resetParam = new UserMobileUserReqPwdResetVerify();
            resetParam.setPhoneNumber(param.mMobile);
            resetParam.setNewPwd(param.mPasswrod);
            resetParam.setConfirmPwd(param.mConfirmPassword);
            resetParam.setCode(param.mSmsCode);

            // The callback reads mContractView when the reply arrives, so a reply after detach()
            // is dropped rather than reaching a destroyed view.
            Request.user().getUsersPhonePwdResetVerify(resetParam, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
                @Override
                public void onSuccess(String data) {
                    if (mContractView != null) {
                        mContractView.modifyLoginPasswordSuccess(data);
                    }
                }
            }));
        } else {
            registerError(msg);
        }
    }

    /**
     * Routes a validation message to the view, but only if it is still attached.
     */
    private void registerError(String msg) {
        if (mContractView != null) {
            mContractView.error(msg);
        }
    }
}
