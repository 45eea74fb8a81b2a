/*
 * Data holder for a union activity: id, title, image, begin and end times, status, content and
 * store name. storeName has only a setter; every other field has a getter and a setter.
 */
package com.valrorio.app.module.labour.view.bean;

/**
 * 工会活动
 */
public class LabourActivity {
    /**
     * A boxed Long, so it is null when unset, and unboxing it without a check would throw.
     */
    private Long activeId;
    private String title;
    private String imgurl;
    /**
     * Begin and end times are stored as the strings given, with no parsing here.
     */
    private String benginTime;
    private String endTime;
    private String status; // "已结束" 时显示结束遮罩
    private String content;
    private String storeName;

    public Long getActiveId() {
        return activeId;
    }

    public void setActiveId(Long activeId) {
        this.activeId = activeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getBenginTime() {
        return benginTime;
    }

    public void setBenginTime(String benginTime) {
        this.benginTime = benginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
