/*
 * Holds one work-commission entry of an art-festival commission list as a mutable bean: a numeric
 * id and a display name, each with a plain getter and setter and no checks.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 用户移动版活动 - 获取艺术节 - 艺术节委员会列表 - 艺术节委员会列表 - 相应 - 内容数据
 *
 */

public class UserMobileResArtFestivalCommissionListData {

    /* 工作委员会编号 */
    private long industrialCommissionId;

    /* 工作委员会名称 */
    private String industrialCommissionName;

    /**
     * A primitive long, so an id that was never set reads 0 rather than null.
     */
    public long getIndustrialCommissionId() {
        return industrialCommissionId;
    }

    public void setIndustrialCommissionId(long industrialCommissionId) {
        this.industrialCommissionId = industrialCommissionId;
    }

    public String getIndustrialCommissionName() {
        return industrialCommissionName;
    }

    public void setIndustrialCommissionName(String industrialCommissionName) {
        this.industrialCommissionName = industrialCommissionName;
    }
}
