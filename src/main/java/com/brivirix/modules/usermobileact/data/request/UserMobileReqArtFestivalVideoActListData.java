/*
 * Holds arena, video big-type and match ids together with two paging values, all plain strings
 * with matching getters and setters.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 * 
 */
public class UserMobileReqArtFestivalVideoActListData {

    //	赛场id
    private String arenaId;
    //	视频大类型id
    private String bigTypeId;
    //	赛事id
    private String matchId;
    //	每页条目数
    private String size;
    //	第几页
    private String start;

    public String getArenaId() {
        return arenaId;
    }

    public void setArenaId(String arenaId) {
        this.arenaId = arenaId;
    }

    public String getBigTypeId() {
        return bigTypeId;
    }

    public void setBigTypeId(String bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Paging values arrive as strings, so "10" or "2" must be parsed by whoever reads them;
     * nothing here rejects non-numeric, zero or negative input.
     */
    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
