/*
 * One news list row: the id used for a detail request, plus title, creation time and logo, all
 * strings.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 资讯列表项
 */
public class UserMobileResArtFestivalNewsListData {

    /**
     * Matches the single field of the news detail request, so it can be passed straight to it.
     */
    private String newsId;
    private String title;
    private String createTime;
    private String logo;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
