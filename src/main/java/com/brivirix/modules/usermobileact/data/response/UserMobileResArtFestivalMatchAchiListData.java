/*
 * One act's result row: team name, act name, big and small type names, a title as both a code and
 * a display name, and an advancement description. Every field is a string, and nothing here
 * relates the code to its name, so both must be set together.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 节目成绩，titleType 为数字文本
 */
public class UserMobileResArtFestivalMatchAchiListData {

    private String teamName;
    private String actName;
    private String actBigTypeName;
    private String actSmallTypeName;
    /**
     * Carries the title as a numeric string, for example "1", while titleTypeName carries the
     * matching text for display.
     */
    private String titleType;
    private String titleTypeName;
    /**
     * Holds free text about advancement; it can be set apart from the title fields, and nothing
     * here ties them together.
     */
    private String upDesc;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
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

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public String getTitleTypeName() {
        return titleTypeName;
    }

    public void setTitleTypeName(String titleTypeName) {
        this.titleTypeName = titleTypeName;
    }

    public String getUpDesc() {
        return upDesc;
    }

    public void setUpDesc(String upDesc) {
        this.upDesc = upDesc;
    }
}
