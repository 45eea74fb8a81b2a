/*
 * Wraps the single match id string that scopes a query for online vote awards.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 * 网络奖项列表请求
 */
public class UserMobileReqArtFestivalVoteNetAwardListData {

    private String matchId;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
