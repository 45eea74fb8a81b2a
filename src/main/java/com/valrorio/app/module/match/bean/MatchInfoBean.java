/*
 * Plain holder for one competition news item: a numeric id plus title, time and icon as strings.
 * matchId is an int that defaults to 0, so an unset item carries id 0.
 */
package com.valrorio.app.module.match.bean;

/**
 * 竞赛资讯列表项
 */
public class MatchInfoBean {
    private int matchId;
    private String title;
    /**
     * Kept as the string it arrives as; nothing here parses or formats it.
     */
    private String time;
    private String icon;

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
