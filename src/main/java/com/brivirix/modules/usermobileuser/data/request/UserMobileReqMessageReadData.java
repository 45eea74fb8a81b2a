/*
 * Carries a message id and a read flag for a message. Both are boxed Long, so either may be null,
 * and readFlag is a number rather than a boolean.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class UserMobileReqMessageReadData {

    private Long messageId;
    private Long readFlag;

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Long getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Long readFlag) {
        this.readFlag = readFlag;
    }
}
