/*
 * Holds one entry id string.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 *
 */
public class UserMobileReqArtFestivalVideoPlayActVideoData {

    private String actId;

    /**
     * The only constructor takes the id, so it is supplied at creation; setActId can still replace
     * it later.
     */
    public UserMobileReqArtFestivalVideoPlayActVideoData(String actId) {
        this.actId = actId;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }
}
