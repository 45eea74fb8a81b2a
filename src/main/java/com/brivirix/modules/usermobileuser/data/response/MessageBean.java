/*
 * Holds a per-type summary with a Long type, the latest content, createTime and the haveUnread
 * flag stored as a String, so the flag is compared by value, not as a number.
 */
package com.brivirix.modules.usermobileuser.data.response;

/**
 * 消息中心每类消息的摘要，haveUnread 为 "1" 时有未读；标题和图标由各类子类给出
 */
public class MessageBean {

    private Long type;
    private String content;
    private String createTime;
    private String haveUnread;

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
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

    public String getHaveUnread() {
        return haveUnread;
    }

    public void setHaveUnread(String haveUnread) {
        this.haveUnread = haveUnread;
    }

    /**
     * Returns null in this base class, so a subclass that does not override it leaves callers with
     * a null title.
     */
    public String getTitleName() {
        return null;
    }

    /**
     * Returns 0 in this base class; a real value comes only from a subclass that overrides it.
     */
    public int getIconRes() {
        return 0;
    }
}
