/*
 * Holds a match id and a start and size window for listing the caller's teams in that match; all
 * three are plain strings.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 * 我的队伍列表请求
 */
public class UserMobileReqArtFestivalMineTeamListData {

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
