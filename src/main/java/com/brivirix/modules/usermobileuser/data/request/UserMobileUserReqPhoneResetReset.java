/*
 * Carries the phone number together with the code for the reset step; both are plain Strings, and
 * because the code is text, any leading zeros survive.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class UserMobileUserReqPhoneResetReset {

    private String phoneNumber;
    private String code;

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
}
