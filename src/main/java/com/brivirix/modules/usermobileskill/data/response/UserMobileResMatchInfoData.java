/*
 * Holds the detail of one match news item, with the same title, image and createTime as a list
 * entry plus the full content. None of the string fields is parsed or checked here; each getter
 * returns exactly what its setter last stored, or null.
 */
package com.brivirix.modules.usermobileskill.data.response;

/**
 * 大赛资讯详情，content 为 HTML
 */
public class UserMobileResMatchInfoData {

    private String title;
    private String image;
    private String createTime;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
