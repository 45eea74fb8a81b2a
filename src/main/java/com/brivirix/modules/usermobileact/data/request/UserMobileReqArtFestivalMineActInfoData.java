/*
 * Holds one entry id string behind a getter and setter; it stays null until set and is never
 * validated.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 * 
 */
public class UserMobileReqArtFestivalMineActInfoData {

    private String actId;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }
}
