/*
 * Sends the phone-reset SMS code request. It copies the phone number from the request bean into a
 * phone-reset apply request and passes that to the user API with the caller's listener.
 */
package com.valrorio.app.module.login.model.impl;

import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqPhoneResetApply;
import com.valrorio.app.module.login.bean.req.ReqSmsSendBean;
import com.valrorio.app.module.login.model.ISmsSendModel;
import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.request.api.Request;

/**
 * Description: 手机重置验证码
 */
public class PhoneResetSmsCodeModel implements ISmsSendModel {
    @Override
    public void sendSmsCode(ReqSmsSendBean param, RespListener<String> listener) {
        UserMobileUserReqPhoneResetApply resetApply = new UserMobileUserReqPhoneResetApply();
        resetApply.setPhoneNumber(param.phoneNum);
        // The listener is passed on unchanged, so the result reaches the caller through it. param
        // must be non-null because phoneNum is read directly.
        Request.user().getUsersPhonePhoneResetApply(resetApply, listener);
    }
}
