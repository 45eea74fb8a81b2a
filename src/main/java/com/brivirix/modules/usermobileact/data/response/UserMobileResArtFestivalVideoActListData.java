/*
 * One act video entry: act id, name, description and video URL, the team by id and name, and a
 * vote flag kept as a string. This class is also the element type of the video list in the home
 * type groups.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 节目视频，isVoteAble 为 "1" 时可投票
 */
public class UserMobileResArtFestivalVideoActListData {

    private String actId;
    private String actName;
    private String actDesc;
    private String actVideoUrl;
    private String teamId;
    private String teamName;
    /**
     * Holds a vote flag as text, so a check must compare strings, for example
     * "1".equals(isVoteAble), and not test a boolean.
     */
    private String isVoteAble;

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

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Returns the stored string unchanged, including null.
     */
    public String getIsVoteAble() {
        return isVoteAble;
    }

    public void setIsVoteAble(String isVoteAble) {
        this.isVoteAble = isVoteAble;
    }
}
