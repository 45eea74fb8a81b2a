/*
 * Sends the password-reset SMS code request. It copies the bean's phone number into a
 * password-reset apply request and passes that to the user API with the caller's listener.
 */
package com.valrorio.app.module.login.model.impl;

import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqPwdResetApply;
import com.valrorio.app.module.login.bean.req.ReqSmsSendBean;
import com.valrorio.app.module.login.model.ISmsSendModel;
import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.request.api.Request;

/**
 * Description: 密码重置验证码
 */
public class PwdResetSmsCodeModel implements ISmsSendModel {
    @Override
    public void sendSmsCode(ReqSmsSendBean param, RespListener<String> listener) {
        UserMobileUserReqPwdResetApply reqParam = new UserMobileUserReqPwdResetApply();
        reqParam.setPhoneNumber(param.phoneNum);
        // The caller's listener goes straight to the API call, so success and failure reach the
        // caller through it. param must not be null.
        Request.user().getUsersPhonePwdResetApply(reqParam, listener);
    }
}
