/*
 * Groups online-vote activity entries under one big activity type, holding the type's id and name
 * and the list of entries that getActList returns.
 */
package com.brivirix.modules.usermobileact.data.response;

import java.util.List;

public class UserMobileResArtFestivalVoteBigTypeListData {
    /* 活动大类型编号 */
    private String actBigTypeId;

    /* 活动大类型名称 */
    private String actBigTypeName;

    private List<UserMobileResArtFestivalVoteBigActListData> actList;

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

    public List<UserMobileResArtFestivalVoteBigActListData> getActList() {
        return actList;
    }

    /**
     * Keeps the given list reference, not a copy; a null list is stored as null.
     */
    public void setActList(List<UserMobileResArtFestivalVoteBigActListData> actList) {
        this.actList = actList;
    }
}
