/*
 * Holds the phone number returned after a phone-number change, with a plain getter and setter.
 */
package com.valrorio.app.module.user.account.bean;

/**
 * 更换手机号的返回
 */
public class PhoneNumberResetResponse {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
