/*
 * Sends the registration SMS code request. It puts the bean's phone number into a registration
 * apply request and hands it to the user API together with the caller's listener.
 */
package com.valrorio.app.module.login.model.impl;

import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqRegApply;
import com.valrorio.app.module.login.bean.req.ReqSmsSendBean;
import com.valrorio.app.module.login.model.ISmsSendModel;
import com.valrorio.app.module.netrequest.RespListener;
import com.valrorio.app.request.api.Request;

/**
 * Description: 注册短信验证码
 */
public class RegisterSmsCodeModel implements ISmsSendModel {

    @Override
    public void sendSmsCode(ReqSmsSendBean param, RespListener<String> listener) {
        UserMobileUserReqRegApply regApply = new UserMobileUserReqRegApply();
        regApply.setPhoneNumber(param.phoneNum);
        // The listener is forwarded unchanged, so the caller gets the result through it. param
        // must be non-null because phoneNum is read directly.
        Request.user().getUsersPhoneRegApply(regApply, listener);
    }
}
