/*
 * Holds a match id and a start and size window for listing that match's tidbits; each value is a
 * string passed through unchanged.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 * 花絮列表请求
 */
public class UserMobileReqArtFestivalTidbitListData {

    private String matchId;
    private String start;
    private String size;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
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
