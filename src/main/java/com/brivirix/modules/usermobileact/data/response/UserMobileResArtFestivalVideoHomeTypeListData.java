/*
 * Groups act videos under one type: a type id and name plus a list of video entries, as in the act
 * video list rows.
 */
package com.brivirix.modules.usermobileact.data.response;

import java.util.List;

/**
 * 视频首页的节目类型及其视频
 */
public class UserMobileResArtFestivalVideoHomeTypeListData {

    private String typeId;
    private String typeName;
    /**
     * Holds video entries for this type; the list is stored and returned as the same reference.
     */
    private List<UserMobileResArtFestivalVideoActListData> videoList;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<UserMobileResArtFestivalVideoActListData> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<UserMobileResArtFestivalVideoActListData> videoList) {
        this.videoList = videoList;
    }
}
