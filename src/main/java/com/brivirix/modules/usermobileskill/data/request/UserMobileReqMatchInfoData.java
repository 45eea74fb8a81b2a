/*
 * Sends a single match id, a primitive int that reads 0 when the caller never sets it.
 */
package com.brivirix.modules.usermobileskill.data.request;

/**
 * 大赛 id 请求（资讯详情、赛事详情、名次、报名名单）
 */
public class UserMobileReqMatchInfoData {

    private int matchId;

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }
}
