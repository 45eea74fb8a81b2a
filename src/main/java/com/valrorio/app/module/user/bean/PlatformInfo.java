/*
 * Holds the platform's contact details, a phone number and a weChat value, as plain settable
 * strings.
 */
package com.valrorio.app.module.user.bean;

/**
 * 平台联系方式
 */
public class PlatformInfo {
    private String phone;
    private String weChat;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }
}
