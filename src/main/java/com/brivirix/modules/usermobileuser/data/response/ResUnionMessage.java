/*
 * Holds one union message as plain text fields, with an int read flag that isIsread turns into a
 * boolean.
 */
package com.brivirix.modules.usermobileuser.data.response;

/**
 * 工会消息，isRead 为 1 时已读
 */
public class ResUnionMessage {

    private String uid;
    private String content;
    private String createDate;
    private int isRead;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * Derived on each call, not stored: only the value 1 gives true, so 0 or any other value reads
     * as unread.
     */
    public boolean isIsread() {
        return isRead == 1;
    }
}
