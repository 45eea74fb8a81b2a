/*
 * One judge in a list: the same name, style, description and head image URL as the detail class,
 * plus a judge id.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 评委列表项
 */
public class UserMobileResArtFestivalJudgesListData {

    /**
     * The judge id is the only field the detail class lacks, so it is what a caller holds on to
     * for a detail query.
     */
    private String judgesId;
    private String name;
    private String style;
    private String desc;
    private String headUrl;

    public String getJudgesId() {
        return judgesId;
    }

    public void setJudgesId(String judgesId) {
        this.judgesId = judgesId;
    }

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
