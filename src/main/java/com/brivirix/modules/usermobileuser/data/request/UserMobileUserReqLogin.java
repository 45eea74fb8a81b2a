/*
 * Carries a login attempt as a phone number and a password, both plain Strings stored exactly as
 * passed, with no checks in this class.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class UserMobileUserReqLogin {

    private String phoneNumber;
    private String password;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
