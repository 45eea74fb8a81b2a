/*
 * Holds one art-festival text feature as a bean of four Strings: article id, type, title and body,
 * each with a plain getter and setter and no checks.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 用户移动版活动 - 获取艺术节 - 艺术节文字特辑信息 - 内容数据
 *
 */
public class UserMobileResArtFestivalTextInfoData {

    /**
     * 正文 */
    private String content;

    /**
     * 文章编号 */
    private String textId;

    /**
     * 标题 */
    private String title;

    /**
     * 文章类型 */
    private String type;

    public String getContent() {
        return content;
    }

    /**
     * The body is stored exactly as given; no markup handling or length limit is applied here.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getTextId() {
        return textId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
