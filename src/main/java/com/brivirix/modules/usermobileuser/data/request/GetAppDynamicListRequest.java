/*
 * Asks for one page of dynamic items of the type named by dynamicTypeUid. Paging uses pageNo and
 * pageSize as long values, unlike the int paging in the sibling requests, and both read 0 until
 * set.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class GetAppDynamicListRequest {

    private String dynamicTypeUid;
    private long pageNo;
    private long pageSize;

    public String getDynamicTypeUid() {
        return dynamicTypeUid;
    }

    public void setDynamicTypeUid(String dynamicTypeUid) {
        this.dynamicTypeUid = dynamicTypeUid;
    }

    public long getPageNo() {
        return pageNo;
    }

    public void setPageNo(long pageNo) {
        this.pageNo = pageNo;
    }

    public long getPageSize() {
        return pageSize;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }
}
