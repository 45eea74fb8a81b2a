/*
 * Holds only a start and size window with no filter; both are strings, so any numeric meaning is
 * applied outside this class.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 * 大赛列表请求
 */
public class UserMobileReqArtFestivalMatchListData {

    private String start;
    private String size;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
