/*
 * Holds a team id and a start and size window for listing that team's acts; none of the three
 * strings is checked or converted here.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 * 我的节目列表请求
 */
public class UserMobileReqArtFestivalMineActListData {

    private String teamId;
    private String start;
    private String size;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
