/*
 * Holds a union id and its name, both as strings.
 */
package com.brivirix.modules.usermobileskill.data.response;

/**
 * 工会类型
 */
public class UserMobileResIndustrialUnionData {


    /**
     * unionId : 1
     * unionName : 工会1
     */

    private String unionId;
    private String unionName;

    /**
     * Leaves both fields null so the object can be filled through the setters afterward.
     */
    public UserMobileResIndustrialUnionData(){ }

    /**
     * Sets both values at once, with no null check.
     */
    public UserMobileResIndustrialUnionData(String mUnionId, String mUnionName){
        this.unionId        = mUnionId;
        this.unionName      = mUnionName;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUnionName() {
        return unionName;
    }


    public void setUnionId(String mUnionId) {
        this.unionId = mUnionId;
    }


    public void setUnionName(String mUnionName) {
        this.unionName = mUnionName;
    }


}
