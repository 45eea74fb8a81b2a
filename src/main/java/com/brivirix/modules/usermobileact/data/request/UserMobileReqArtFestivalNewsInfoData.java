/*
 * Wraps the single news id string that selects which news item to fetch.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 * 资讯详情请求
 */
public class UserMobileReqArtFestivalNewsInfoData {

    private String newsId;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
