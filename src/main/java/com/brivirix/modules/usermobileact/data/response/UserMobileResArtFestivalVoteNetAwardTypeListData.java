/*
 * Groups award winners under one big type: the type's id and name plus the list of winning teams
 * in that type.
 */
package com.brivirix.modules.usermobileact.data.response;

import java.util.List;

/**
 * 网络奖项，按节目大类分组
 */
public class UserMobileResArtFestivalVoteNetAwardTypeListData {

    private String bigTypeId;
    private String bigTypeName;
    /**
     * Holds the winning teams for this type; the same list reference is stored and returned, so
     * changes through the getter affect this object.
     */
    private List<UserMobileResArtFestivalVoteNetAwardTeamListData> teamList;

    public String getBigTypeId() {
        return bigTypeId;
    }

    public void setBigTypeId(String bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public String getBigTypeName() {
        return bigTypeName;
    }

    public void setBigTypeName(String bigTypeName) {
        this.bigTypeName = bigTypeName;
    }

    public List<UserMobileResArtFestivalVoteNetAwardTeamListData> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<UserMobileResArtFestivalVoteNetAwardTeamListData> teamList) {
        this.teamList = teamList;
    }
}
