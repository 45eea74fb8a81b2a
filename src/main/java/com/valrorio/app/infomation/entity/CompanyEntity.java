/*
 * Pairs a company name with a union name as two plain strings, with getters and setters that store
 * and return them unchanged; both stay null until set.
 */
package com.valrorio.app.infomation.entity;

public class CompanyEntity {

    private String companyName;
    private String unionName ;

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
}
