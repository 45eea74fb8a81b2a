/*
 * One arena in the voting view: its id and name plus a list of big-type groups nested beneath it.
 */
package com.brivirix.modules.usermobileact.data.response;

import java.util.List;

/**
 * 投票列表的赛场
 */
public class UserMobileResArtFestivalVoteArenaListData {

    private String arenaId;
    private String arenaName;
    /**
     * Holds big-type groups for this arena; the list is stored and returned by reference, with no
     * copy.
     */
    private List<UserMobileResArtFestivalVoteBigTypeListData> bigTypeList;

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

    public List<UserMobileResArtFestivalVoteBigTypeListData> getBigTypeList() {
        return bigTypeList;
    }

    public void setBigTypeList(List<UserMobileResArtFestivalVoteBigTypeListData> bigTypeList) {
        this.bigTypeList = bigTypeList;
    }
}
