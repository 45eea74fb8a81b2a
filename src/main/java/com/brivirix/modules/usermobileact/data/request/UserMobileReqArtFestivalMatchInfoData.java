/*
 * Wraps the single match id string that identifies which match to look up.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 * 大赛详情请求
 */
public class UserMobileReqArtFestivalMatchInfoData {

    private String matchId;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
