/*
 * Carries a feedback submission: the text content plus the sender's userName and userPhone. All
 * three are Strings stored exactly as passed, and this class makes no length or format checks.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class FeedbackInfo {

    private String content;
    private String userName;
    private String userPhone;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
