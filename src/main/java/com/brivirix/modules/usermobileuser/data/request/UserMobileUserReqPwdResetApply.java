/*
 * Carries only the phone number for the password reset apply step; it stays null until set.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class UserMobileUserReqPwdResetApply {

    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
