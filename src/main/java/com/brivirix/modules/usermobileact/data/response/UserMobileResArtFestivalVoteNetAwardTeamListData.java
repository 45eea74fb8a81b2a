/*
 * One winning team in the online awards: team name, big and small type names, and the award name,
 * all strings.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 网络奖项获奖队伍
 */
public class UserMobileResArtFestivalVoteNetAwardTeamListData {

    private String teamName;
    private String bigTypeName;
    private String smallTypeName;
    /**
     * Carries the award's display name; no code or id for the award appears here.
     */
    private String awardName;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public void setBigTypeName(String bigTypeName) {
        this.bigTypeName = bigTypeName;
    }

    public String getSmallTypeName() {
        return smallTypeName;
    }

    public void setSmallTypeName(String smallTypeName) {
        this.smallTypeName = smallTypeName;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }
}
