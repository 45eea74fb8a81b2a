/*
 * Carries an edit to one act: actId picks the act to change, and the other fields hold its new
 * name, description, video URL and duration.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 * 修改节目请求，timeLong 为秒数
 */
public class UserMobileReqArtFestivalMineModifyActData {

    private String actId;
    private String actName;
    private String actDesc;
    private String actVideoUrl;
    /**
     * Kept as text, so a duration of 90 seconds travels as "90" and nothing here rejects
     * non-numeric values.
     */
    private String timeLong;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActDesc() {
        return actDesc;
    }

    public void setActDesc(String actDesc) {
        this.actDesc = actDesc;
    }

    public String getActVideoUrl() {
        return actVideoUrl;
    }

    public void setActVideoUrl(String actVideoUrl) {
        this.actVideoUrl = actVideoUrl;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }
}
