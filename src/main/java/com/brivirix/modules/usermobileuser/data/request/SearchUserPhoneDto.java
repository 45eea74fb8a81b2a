/*
 * Asks for a page of results matching phone, with int pageNo and pageSize; the phone is a String
 * kept exactly as given, so any spaces or prefix pass through unchanged.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class SearchUserPhoneDto {

    private String phone;
    private int pageNo;
    private int pageSize;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
