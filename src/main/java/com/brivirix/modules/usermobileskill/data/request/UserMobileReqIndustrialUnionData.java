/*
 * Holds a single int work-type id for a request; with no no-argument constructor, each instance is
 * created with its id, which the setter may later replace.
 */
package com.brivirix.modules.usermobileskill.data.request;

/**
 * 点击类别列表请求数据 Json结构
 */
public class UserMobileReqIndustrialUnionData {
    /**
     * typeWorkId : 1
     */

    private int typeWorkId;

    public UserMobileReqIndustrialUnionData(int mTypeWorkId ){
        this.typeWorkId = mTypeWorkId;
    }

    public int getTypeWorkId() {
        return typeWorkId;
    }

    public void setTypeWorkId(int mTypeWorkId) {
        this.typeWorkId = mTypeWorkId;
    }
}
