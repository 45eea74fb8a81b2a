/*
 * One row pairing a company name with a union name. PageResponseCompany holds a page of these rows
 * in its list field.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class CompanyNameList {

    private String companyName;
    private String unionName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String mCompanyName) {
        this.companyName = mCompanyName;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String mUnionName) {
        this.unionName = mUnionName;
    }
}
