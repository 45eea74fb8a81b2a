/*
 * Login form input for LoginPresenter. The login request built from it carries only the mobile and
 * password.
 */
package com.valrorio.app.module.login.bean.req;

public class ReqLoginBean {
    /**
     * 登录手机号
     */
    public String mMobile;

    /**
     * 登录密码
     */
    public String mPasswrod;

    /**
     * 登录短信验证码
     */
    public String mSmsCode;

    /**
     * 登录类型
     */
    public int mType;
}
