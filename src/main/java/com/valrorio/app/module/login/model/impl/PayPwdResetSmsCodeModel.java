/*
 * This is the ISmsSendModel that SmsSendModelFactory picks for Constants.SMS_TYPE_RESET_PAY_PWD.
 * It takes the same request bean and String listener as the other SMS-code models.
 */
package com.valrorio.app.module.login.model.impl;

import com.valrorio.app.module.login.bean.req.ReqSmsSendBean;
import com.valrorio.app.module.login.model.ISmsSendModel;
import com.valrorio.app.module.netrequest.RespListener;

/**
 * Description: 支付密码重置验证码
 */
public class PayPwdResetSmsCodeModel implements ISmsSendModel {
    @Override
    public void sendSmsCode(ReqSmsSendBean param, RespListener<String> listener) {
        // TODO: 支付密码重置短信验证码接口
    }
}
