/*
 * Holds an arena id and a match id as independent strings; either may be null, and nothing here
 * checks that they belong together.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 * 
 */
public class UserMobileReqArtFestivalVideoHomeTypeListData {

    //	赛场id
    private String arenaId;
    //	赛事id
    private String matchId;

    public String getArenaId() {
        return arenaId;
    }

    public void setArenaId(String arenaId) {
        this.arenaId = arenaId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
