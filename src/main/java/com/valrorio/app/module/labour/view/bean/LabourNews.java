/*
 * Data holder for one union news item with dymicuid, dymicurl, title, time and imgurl. dymicuid
 * has only a setter; the other fields have both getters and setters.
 */
package com.valrorio.app.module.labour.view.bean;

/**
 * 工会动态
 */
public class LabourNews {
    private String dymicuid;
    private String dymicurl;
    private String title;
    /**
     * Kept as the text that was set; nothing here formats or parses it.
     */
    private String time;
    private String imgurl;

    public void setDymicuid(String dymicuid) {
        this.dymicuid = dymicuid;
    }

    public String getDymicurl() {
        return dymicurl;
    }

    public void setDymicurl(String dymicurl) {
        this.dymicurl = dymicurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
