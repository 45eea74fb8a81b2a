/*
 * Carries one activity entry in an art-festival online-vote listing: its big and small activity
 * type, activity name, the team that entered it and its vote count. It is the element type of the
 * list held by UserMobileResArtFestivalVoteBigTypeListData, which groups these entries under a big
 * type.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 网估活动信息内容
 */

public class UserMobileResArtFestivalVoteBigActListData {

    /**
     * 活动大类编号
     */
    private String actBigTypeId;

    /**
     * 活动大类名称
     */
    private String actBigTypeName;

    /**
     * 活动名称
     */
    private String actName;

    /**
     * 活动小类编号
     */
    private String actSmallTypeId;

    /**
     * 活动小类名称
     */
    private String actSmallTypeName;

    /**
     * 团队编号
     */
    private String teamId;

    /**
     * 团队名称
     */
    private String teamName;

    /**
     * 投票数量
     */
    private String voteCount;

    /**
     * actBigTypeId repeats the id of the enclosing group, but nothing ties the two together, so a
     * mismatched value is kept as set.
     */
    public String getActBigTypeId() {
        return actBigTypeId;
    }

    public void setActBigTypeId(String actBigTypeId) {
        this.actBigTypeId = actBigTypeId;
    }

    public String getActBigTypeName() {
        return actBigTypeName;
    }

    public void setActBigTypeName(String actBigTypeName) {
        this.actBigTypeName = actBigTypeName;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActSmallTypeId() {
        return actSmallTypeId;
    }

    public void setActSmallTypeId(String actSmallTypeId) {
        this.actSmallTypeId = actSmallTypeId;
    }

    public String getActSmallTypeName() {
        return actSmallTypeName;
    }

    public void setActSmallTypeName(String actSmallTypeName) {
        this.actSmallTypeName = actSmallTypeName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getVoteCount() {
        return voteCount;
    }

    /**
     * voteCount is a String, so compared as text "10" sorts before "9"; ranking by votes needs the
     * value parsed first.
     */
    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }
}
