/*
 * One of the caller's teams: team id and name, the linked act id, big and small type given by both
 * id and name, and a review state. Each value is a string.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 我的队伍，checkState：0 待审核，1 通过，2 未通过
 */
public class UserMobileResArtFestivalMineTeamListData {

    private String teamId;
    private String teamName;
    /**
     * Holds a single act id, so each row links one team to exactly one act.
     */
    private String actId;
    /**
     * Type ids sit beside their names here, unlike the arena list rows, which carry names only;
     * this lets an edit screen preselect entries in the type tree.
     */
    private String actBigTypeId;
    private String actBigTypeName;
    private String actSmallTypeId;
    private String actSmallTypeName;
    /**
     * Holds the review state as a digit string, so "1" is compared as text; no numeric parsing
     * happens here.
     */
    private String checkState;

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

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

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

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }
}
