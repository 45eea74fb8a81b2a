package com.valrorio.app.module.user.account.bean;

import com.valrorio.app.module.login.bean.req.ReqRegisterBean;

/**
 * 手机验证码验证的请求
 */

public class PhonePwdResetVerifyRequest extends ReqRegisterBean {
}
