/*
 * Holds a single arena id string; it stays null until setArenaId runs and its format is never
 * checked.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 * 
 */
public class UserMobileReqArtFestivalVideoHomeArenaData {

    //	赛场id
    private String arenaId;

    public String getArenaId() {
        return arenaId;
    }

    public void setArenaId(String arenaId) {
        this.arenaId = arenaId;
    }
}
