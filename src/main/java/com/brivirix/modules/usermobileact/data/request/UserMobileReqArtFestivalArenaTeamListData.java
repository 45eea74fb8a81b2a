/*
 * Holds one arena id plus a start and size window for listing that arena's entries; all three are
 * unchecked strings set through plain accessors.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 * 赛场参赛队伍列表请求
 */
public class UserMobileReqArtFestivalArenaTeamListData {

    private String arenaId;
    private String start;
    private String size;

    public String getArenaId() {
        return arenaId;
    }

    public void setArenaId(String arenaId) {
        this.arenaId = arenaId;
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
