/*
 * One of the caller's acts: act id and name, the arena it belongs to by id and name, and a state
 * string.
 */
package com.brivirix.modules.usermobileact.data.response;

/**
 * 我的节目列表项
 */
public class UserMobileResArtFestivalMineActListData {

    private String actId;
    private String actName;
    private String arenaId;
    private String arenaName;
    /**
     * Handed over as raw text with no mapping to names, so callers must interpret its values.
     */
    private String optionState;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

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

    public String getOptionState() {
        return optionState;
    }

    public void setOptionState(String optionState) {
        this.optionState = optionState;
    }
}
