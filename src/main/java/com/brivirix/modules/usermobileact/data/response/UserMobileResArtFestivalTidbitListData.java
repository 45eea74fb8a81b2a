/*
 * One tidbit list row: a tidbit id plus the name, creation time and logo URL that the detail class
 * also carries.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 花絮列表项
 */
public class UserMobileResArtFestivalTidbitListData {

    /**
     * The id is the only field missing from the detail class.
     */
    private String tidbitId;
    private String name;
    private String createTime;
    private String logoUrl;

    public String getTidbitId() {
        return tidbitId;
    }

    public void setTidbitId(String tidbitId) {
        this.tidbitId = tidbitId;
    }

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

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
