/*
 * Asks for one page of match news by start and size; both are primitive ints, so an unset request
 * sends 0 and 0.
 */
package com.brivirix.modules.usermobileskill.data.request;

/**
 * 大赛资讯列表请求
 */
public class UserMobileReqMatchListData {

    private int start;
    private int size;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
