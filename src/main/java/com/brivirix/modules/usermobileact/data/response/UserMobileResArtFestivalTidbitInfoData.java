/*
 * Tidbit detail as four strings: a name, a creation time, content and a logo URL.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 花絮详情
 */
public class UserMobileResArtFestivalTidbitInfoData {

    private String name;
    private String createTime;
    private String content;
    /**
     * Named logoUrl here, whereas the news classes use logo for the matching field, so mapping
     * code must use each name as it stands.
     */
    private String logoUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
