/*
 * Holds one arena id string.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 *
 */
public class UserMobileReqArtFestivalVideoPlayArenaVideoData {

    private String arenaId;

    /**
     * The only constructor takes the id, so each instance starts with whatever value is passed,
     * including null; setArenaId can replace it later.
     */
    public UserMobileReqArtFestivalVideoPlayArenaVideoData(String arenaId) {
        this.arenaId = arenaId;
    }

    public String getArenaId() {
        return arenaId;
    }

    public void setArenaId(String arenaId) {
        this.arenaId = arenaId;
    }
}
