/*
 * One row of an arena list: the arena's id, its name and a state value, all strings.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 赛场列表项
 */
public class UserMobileResArtFestivalArenaListData {

    private String arenaId;
    private String arenaName;
    /**
     * Left as raw text with no mapping to a name, unlike the level data, which carries its own
     * name field.
     */
    private String state;

    public String getArenaId() {
        return arenaId;
    }

    public void setArenaId(String arenaId) {
        this.arenaId = arenaId;
    }

    public String getArenaName() {
        return arenaName;
    }

    public void setArenaName(String arenaName) {
        this.arenaName = arenaName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
