/*
 * Carries one page of CompanyNameList rows, together with the page number, page size, page count
 * and total count.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class PageResponseCompany {

    private List<CompanyNameList> list;
    /**
     * The counters are primitive int, so unset values read as 0. Nothing here checks that the list
     * size fits pageSize or that pageNum falls within pages.
     */
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    public List<CompanyNameList> getList() {
        return list;
    }

    public void setList(List<CompanyNameList> mList) {
        this.list = mList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int mPageNum) {
        this.pageNum = mPageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int mPageSize) {
        this.pageSize = mPageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int mPages) {
        this.pages = mPages;
    }
    public int getTotal() {
        return total;
    }

    public void setTotal(int mTotal) {
        this.total = mTotal;
    }
}
