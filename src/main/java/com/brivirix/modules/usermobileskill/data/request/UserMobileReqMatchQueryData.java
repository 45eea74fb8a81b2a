/*
 * Carries one free-text search key for a match query; it stays null until set.
 */
package com.brivirix.modules.usermobileskill.data.request;

/**
 * 赛事查询请求
 */
public class UserMobileReqMatchQueryData {

    private String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
