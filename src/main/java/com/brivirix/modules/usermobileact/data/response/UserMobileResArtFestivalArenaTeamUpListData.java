/*
 * One entry among acts that advanced from an arena: the act id and name, the team name, and the
 * display names of its big and small act types. Its fields match the arena participant entry one
 * for one.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 赛场晋级队伍
 */
public class UserMobileResArtFestivalArenaTeamUpListData {

    /**
     * Act id is the only identifier in a row; team and type are given by name alone.
     */
    private String actId;
    private String actName;
    private String teamName;
    /**
     * Big and small type names come as ready-made text, so no type-id lookup is needed to display
     * them.
     */
    private String actBigTypeName;
    private String actSmallTypeName;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getActBigTypeName() {
        return actBigTypeName;
    }

    public void setActBigTypeName(String actBigTypeName) {
        this.actBigTypeName = actBigTypeName;
    }

    public String getActSmallTypeName() {
        return actSmallTypeName;
    }

    public void setActSmallTypeName(String actSmallTypeName) {
        this.actSmallTypeName = actSmallTypeName;
    }
}
