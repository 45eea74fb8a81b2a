/*
 * Shared values for the login module: the resend interval for SMS codes, and the integer codes for
 * each SMS purpose and login method.
 */
package com.valrorio.app.module.login;

public class Constants {
    /**
     * 1000 × 60 = 60,000 ms, which is one minute.
     */
    public static final long DURATION_SEND_SMS_CODE = 1000 * 60;

    //    1注册短信，2 重置密码 ，3重置手机号 ，4 重置支付密码
    public static final int SMS_TYPE_REGISTER = 1;
    public static final int SMS_TYPE_RESET_PWD = 2;
    public static final int SMS_TYPE_RESET_PHONE = 3;
    public static final int SMS_TYPE_RESET_PAY_PWD = 4;

    //    1密码 2 短信 3,三方登录
    public static final int LOGIN_TYPE_PASSWORD = 1;
    public static final int LOGIN_TYPE_SMS_CODE = 2;
    public static final int LOGIN_TYPE_THRID = 3;
}
