/*
 * Wraps a single string holding the survey background URL, read and written through its one
 * accessor pair.
 */
package com.brivirix.modules.usermobilegoods.data.response;

/**
 * 问卷背景
 *
 */

public class UserMobileResActiveSurveyBgData {

    /**
     * 背景Url
     **/
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String mContent) {
        content = mContent;
    }
}
