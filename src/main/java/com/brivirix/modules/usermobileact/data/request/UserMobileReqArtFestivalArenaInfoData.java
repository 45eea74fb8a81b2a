/*
 * Holds one arena id string behind a getter and setter; it stays null until set and its format is
 * never checked.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 * 
 */
public class UserMobileReqArtFestivalArenaInfoData {

    private String arenaId;


    public String getArenaId() {
        return arenaId;
    }

    public void setArenaId(String arenaId) {
        this.arenaId = arenaId;
    }
}
