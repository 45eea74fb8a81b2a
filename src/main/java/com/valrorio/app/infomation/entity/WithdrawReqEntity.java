/*
 * Request data that combines where a member belongs, by company, union and area names, with who
 * they are, by real name and id card, as five plain strings. BaseQuestionnaireFragment receives
 * one in needDrawPrize and passes it unchanged to LuckyPanActivity.start.
 */
package com.valrorio.app.infomation.entity;

/**
 * 提现入参Entity
 */

public class WithdrawReqEntity {

    private String companyName;
    private String unionName;

    /**
     * Area sits apart from the two organisation names but is stored the same way.
     */
    private String areaName;
    private String realName;
    private String idCard;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String mCompanyName) {
        companyName = mCompanyName;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String mUnionName) {
        unionName = mUnionName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String mAreaName) {
        areaName = mAreaName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String mRealName) {
        realName = mRealName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String mIdCard) {
        idCard = mIdCard;
    }
}
