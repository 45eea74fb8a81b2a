/*
 * Holds one tidbit id string behind a getter and setter; it stays null until set and no format
 * check applies.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 *
 */
public class UserMobileReqArtFestivalTidbitInfoData {

    private String tidbitId;


    public String getTidbitId() {
        return tidbitId;
    }

    public void setTidbitId(String tidbitId) {
        this.tidbitId = tidbitId;
    }
}
