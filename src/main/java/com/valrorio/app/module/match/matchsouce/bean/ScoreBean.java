/*
 * One score list entry with a numeric id, title, year and match form. matchForm defaults to 0,
 * which matches neither value in its comment, so an unset entry is neither individual nor team.
 */
package com.valrorio.app.module.match.matchsouce.bean;

/**
 * 成绩列表项
 */
public class ScoreBean {
    /**
     * Primitive long, so an unset entry reports 0 rather than null.
     */
    private long id; // 成绩id
    private String title;
    private String year;
    private int matchForm; // 1-个人赛 2-团体赛

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
