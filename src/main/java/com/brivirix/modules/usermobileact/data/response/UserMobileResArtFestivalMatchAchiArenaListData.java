/*
 * Groups results under one arena: the arena's id and name plus a list of per-type groups, which
 * gives a two-level tree from arena down to type.
 */
package com.brivirix.modules.usermobileact.data.response;

import java.util.List;

/**
 * 赛场成绩，按节目大类分组
 */
public class UserMobileResArtFestivalMatchAchiArenaListData {

    private String arenaId;
    private String arenaName;
    /**
     * Holds per-type result groups for this arena; the reference is stored as given.
     */
    private List<UserMobileResArtFestivalMatchAchiTypeListData> typeList;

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

    /**
     * Hands back the stored list itself rather than a copy, so edits through it affect this
     * object.
     */
    public List<UserMobileResArtFestivalMatchAchiTypeListData> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<UserMobileResArtFestivalMatchAchiTypeListData> typeList) {
        this.typeList = typeList;
    }
}
