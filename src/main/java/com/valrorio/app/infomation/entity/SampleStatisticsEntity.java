/*
 * Holds a member count and a company count as strings rather than numbers, so callers must parse
 * them before doing arithmetic. The accessors store and return values unchanged.
 */
package com.valrorio.app.infomation.entity;

/**
 * 采样统计Dto
 */

public class SampleStatisticsEntity {



    private String memberCount ;
    private String companyCount ;


    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String mMemberCount) {
        memberCount = mMemberCount;
    }

    public String getCompanyCount() {
        return companyCount;
    }

    public void setCompanyCount(String mCompanyCount) {
        companyCount = mCompanyCount;
    }


}
