/*
 * News detail as four strings: a title, a creation time, body content and a logo.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 资讯详情
 */
public class UserMobileResArtFestivalNewsInfoData {

    private String title;
    private String createTime;
    /**
     * Body content is stored as one string with no length limit or format check applied here.
     */
    private String content;
    private String logo;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
