/*
 * Asks for a page of companies filtered by companyName. pageNo and pageSize are primitive ints
 * that read 0 until set, and a null companyName is stored as is.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class CompanyListDto {

    private String companyName;
    private int pageNo;
    private int pageSize;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
