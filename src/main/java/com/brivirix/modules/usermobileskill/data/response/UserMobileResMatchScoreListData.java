/*
 * Holds one score record with a long scoreId, a title, the year as a String and an int matchForm.
 * year stays text, so no date parsing happens here, and matchForm is a plain int code whose values
 * this class does not define.
 */
package com.brivirix.modules.usermobileskill.data.response;

/**
 * 成绩列表项
 */
public class UserMobileResMatchScoreListData {

    private long scoreId;
    private String title;
    private String year;
    private int matchForm;

    public long getScoreId() {
        return scoreId;
    }

    public void setScoreId(long scoreId) {
        this.scoreId = scoreId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getMatchForm() {
        return matchForm;
    }

    public void setMatchForm(int matchForm) {
        this.matchForm = matchForm;
    }
}
