/*
 * Describes a match area by int id and name, plus the id and name of a union linked to it; getters
 * and setters read and replace each field.
 */
package com.brivirix.modules.usermobileskill.data.response;

/**
 * 类型区域类型
 */
public class UserMobileResMatchAreaData {


    /**
     * areaId : 1
     * areaName : 成都
     * unionId : 11396
     */

    private int areaId;
    private String areaName;
    private String unionId;
    private String unionName;

    /**
     * Leaves areaId at 0 and the strings null.
     */
    public UserMobileResMatchAreaData() {
    }

    /**
     * Sets only the area id and name; unionId and unionName stay null until their setters are
     * called.
     */
    public UserMobileResMatchAreaData(int mAreaId,String mAreaName){
        this.areaId     = mAreaId;
        this.areaName   = mAreaName;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUnionName() {
        return unionName;
    }


    public void setAreaId(int mAreaId) {
        this.areaId = mAreaId;
    }

    public void setAreaName(String mAreaName) {
        this.areaName = mAreaName;
    }

    public void setUnionId(String mUnionId) {
        this.unionId = mUnionId;
    }

    public void setUnionName(String mUnionName) {
        this.unionName = mUnionName;
    }
}
