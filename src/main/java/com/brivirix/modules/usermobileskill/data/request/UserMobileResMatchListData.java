/*
 * Holds one match news list entry with an int matchId, title, image and createTime. matchId has
 * the same int type as the field in the match info request, so an entry's id can go into that
 * request without conversion; createTime is a plain String and is not parsed here.
 */
package com.brivirix.modules.usermobileskill.data.request;

/**
 * 大赛资讯列表项
 */
public class UserMobileResMatchListData {

    private int matchId;
    private String title;
    private String image;
    private String createTime;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
