/*
 * Holds one entry of the user's message list: id, text, time as text, a read flag and extra data
 * as raw text, with no logic of its own.
 */
package com.brivirix.modules.usermobileuser.data.response;

/**
 * readFlag 为 1 时已读
 */
public class UserMobileResMessageListData {

    private Long messageId;
    private String content;
    private String createTime;
    /**
     * Boxed, so it may be null when the field is absent; unboxing a null value, as in readFlag ==
     * 1, throws NullPointerException.
     */
    private Long readFlag;
    private String extraData;

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Long readFlag) {
        this.readFlag = readFlag;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
}
