/*
 * Carries the registration verify step: phone number, verificationCode, password and confirmPwd,
 * plus subUnionUid. All five are Strings stored as given, and this class neither compares password
 * with confirmPwd nor checks the code. subUnionUid has the same name and String type as the field
 * in the user update request, so both requests carry it in the same form.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class UserMobileUserReqRegVerify {

    private String phoneNumber;
    private String verificationCode;
    private String password;
    private String confirmPwd;
    private String subUnionUid;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }

    public String getSubUnionUid() {
        return subUnionUid;
    }

    public void setSubUnionUid(String subUnionUid) {
        this.subUnionUid = subUnionUid;
    }
}
