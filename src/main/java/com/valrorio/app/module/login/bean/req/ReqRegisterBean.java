/*
 * Registration form fields, also the base of the reset and union registration beans. Each field
 * stays null until it is set.
 */
package com.valrorio.app.module.login.bean.req;

public class ReqRegisterBean {
    public String mMobile;
    public String mSmsCode;
    public String mPasswrod;
    public String mConfirmPassword;
}
