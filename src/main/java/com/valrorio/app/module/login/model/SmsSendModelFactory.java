/*
 * Maps an SMS-code type constant from Constants to a new ISmsSendModel, so callers send every kind
 * of verification code through the one interface. Each call builds a fresh instance and none is
 * cached.
 */
package com.valrorio.app.module.login.model;

import com.valrorio.app.module.login.Constants;
import com.valrorio.app.module.login.model.impl.PayPwdResetSmsCodeModel;
import com.valrorio.app.module.login.model.impl.PhoneResetSmsCodeModel;
import com.valrorio.app.module.login.model.impl.PwdResetSmsCodeModel;
import com.valrorio.app.module.login.model.impl.RegisterSmsCodeModel;

/**
 * Description: 短信验证码请求类工厂
 */
public class SmsSendModelFactory {

    public static ISmsSendModel getSmsSendModel(int type) {
        ISmsSendModel smsSendModel;
        switch (type) {
            case Constants.SMS_TYPE_REGISTER:
                smsSendModel = new RegisterSmsCodeModel();
                break;
            case Constants.SMS_TYPE_RESET_PWD:
                smsSendModel = new PwdResetSmsCodeModel();
                break;
            case Constants.SMS_TYPE_RESET_PHONE:
                smsSendModel = new PhoneResetSmsCodeModel();
                break;
            case Constants.SMS_TYPE_RESET_PAY_PWD:
                smsSendModel = new PayPwdResetSmsCodeModel();
                break;
            default:
                // Any type other than the four constants throws instead of returning null, so
                // callers must pass one of them.
                throw new IllegalStateException("验证码类型参数错误！");
        }
        return smsSendModel;
    }
}
