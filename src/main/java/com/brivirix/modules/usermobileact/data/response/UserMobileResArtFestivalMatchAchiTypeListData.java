/*
 * Groups art-festival match results under one big activity type. It holds the type's id and name
 * plus the list of result entries that belong to it, all in mutable fields with plain accessors.
 */
package com.brivirix.modules.usermobileact.data.response;

import java.util.List;

/**
 * 用户移动版活动 - 艺术节大赛 - 艺术节大赛成果 - 活动大类型列表 - 内容数据
 *
 */

public class UserMobileResArtFestivalMatchAchiTypeListData {

    private List<UserMobileResArtFestivalMatchAchiListData> achiList;

    /***** 活动大类型编号 *****/
    private String actBigTypeId;

    /***** 活动大类型名称 *****/
    private String actBigTypeName;

    public List<UserMobileResArtFestivalMatchAchiListData> getAchiList() {
        return achiList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getAchiList; a null list is kept as null.
     */
    public void setAchiList(List<UserMobileResArtFestivalMatchAchiListData> achiList) {
        this.achiList = achiList;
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
}
