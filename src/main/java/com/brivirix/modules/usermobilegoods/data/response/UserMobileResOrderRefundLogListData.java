/*
 * One refund progress entry, made of a creation time kept as text and a description; both are
 * plain strings that read as null until set, and no format or ordering is enforced.
 */
package com.brivirix.modules.usermobilegoods.data.response;

/**
 * 退货进度列
 */
public class UserMobileResOrderRefundLogListData {

    private String createTime;//创建时间
    private String logDescription;//进度描述

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLogDescription() {
        return logDescription;
    }

    public void setLogDescription(String mLogDescription) {
        this.logDescription = mLogDescription;
    }
}
