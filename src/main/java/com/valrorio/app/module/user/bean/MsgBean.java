/*
 * Mutable record of one message: its id, content, time text, read flag, integer type and an extra
 * data string, each with a getter and setter.
 */
package com.valrorio.app.module.user.bean;

/**
 * 消息Bean
 */
public class MsgBean {

    private String msgId;

    /**
     * 内容
     */
    private String content;

    /**
     * 时间
     */
    private String time;

    /**
     * 是否阅读
     */
    private boolean isRead;

    /**
     * 消息类型
     */
    private int type;

    /**
     * 扩展数据
     */
    private String mExtraData;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String mMsgId) {
        this.msgId = mMsgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String mContent) {
        this.content = mContent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String mTime) {
        this.time = mTime;
    }

    /**
     * A newly built message returns false here, since the flag keeps its default until read() or
     * setRead(true) is called.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean mRead) {
        isRead = mRead;
    }

    public int getType() {
        return type;
    }

    public void setType(int mType) {
        this.type = mType;
    }

    /**
     * One-way shortcut for setRead(true); the flag goes back to false only through setRead(false).
     */
    public void read(){
        isRead =true;
    }

    public String getExtraData() {
        return mExtraData;
    }

    public void setExtraData(String mExtraData) {
        this.mExtraData = mExtraData;
    }
}
