/*
 * Carries one row of an art-festival match list with the same six String fields as the match
 * detail type: id, name and four status values. The two classes share no supertype or conversion,
 * so moving data between them goes field by field.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 用户移动版活动 - 获取艺术节 - 大赛列表 - 大赛列表 - 相应 - 内容数据
 *
 */

public class UserMobileResArtFestivalMatchListData {

    /* 大赛编号 */
    private String matchId;

    /* 大赛名称 */
    private String matchName;

    /* 网络投票状态 */
    private String netAwardState;

    /* 网上报名状态 */
    private String state;

    /* 比赛状态 */
    private String matchState;

    /* 报名 */
    private String signState;

    public String getMatchId() {
        return matchId;
    }

    /**
     * Stored as given, with no trimming or format check; a null or empty id is accepted.
     */
    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getNetAwardState() {
        return netAwardState;
    }

    public void setNetAwardState(String netAwardState) {
        this.netAwardState = netAwardState;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }
}
