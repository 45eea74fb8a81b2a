/*
 * Judge detail as four strings: a name, a style, a description and a head image URL.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 评委详情
 */
public class UserMobileResArtFestivalJudgesInfoData {

    private String name;
    private String style;
    private String desc;
    /**
     * Holds an image address as text; nothing here checks that it is a valid URL.
     */
    private String headUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
