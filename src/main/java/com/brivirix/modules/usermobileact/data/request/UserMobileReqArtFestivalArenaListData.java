/*
 * Carries the filters and window of an arena list query as plain strings: a match id, an arena
 * level, and a start and size pair.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 * 赛场列表请求
 */
public class UserMobileReqArtFestivalArenaListData {

    private String matchId;
    private String arenaLevel;
    /**
     * Start and size stay as text with no parsing, range check or default here, so null or
     * non-numeric values pass through unchanged.
     */
    private String start;
    private String size;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getArenaLevel() {
        return arenaLevel;
    }

    public void setArenaLevel(String arenaLevel) {
        this.arenaLevel = arenaLevel;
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
