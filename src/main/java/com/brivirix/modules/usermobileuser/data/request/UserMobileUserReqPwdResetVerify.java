/*
 * Carries the password reset verify step: phone number, code, newPwd and confirmPwd. newPwd and
 * confirmPwd are two separate fields, and this class never compares them, so nothing here makes
 * sure they are equal.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class UserMobileUserReqPwdResetVerify {

    private String phoneNumber;
    private String code;
    private String newPwd;
    private String confirmPwd;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }
}
