/*
 * Asks for a page of score records tied to one idCardNo, paged by start and size; the card number
 * is a String kept exactly as given, and the paging ints read 0 until set.
 */
package com.brivirix.modules.usermobileskill.data.request;

/**
 * 成绩查询请求
 */
public class UserMobileReqScoreQueryData {

    private String idCardNo;
    private int start;
    private int size;

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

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
