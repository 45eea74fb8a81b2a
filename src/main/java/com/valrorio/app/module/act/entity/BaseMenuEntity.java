/*
 * Plain menu record holding a display name and a numeric id, plus a check of that id against one
 * match-level constant.
 */
package com.valrorio.app.module.act.entity;

import com.valrorio.app.module.act.common.Constants;

public class BaseMenuEntity {
    private String name;
    private long id;

    public BaseMenuEntity() {
    }

    public BaseMenuEntity(String mName, long mId) {
        name = mName;
        id = mId;
    }

    public String getName() {
        return name;
    }

    public void setName(String mName) {
        name = mName;
    }

    public long getId() {
        return id;
    }

    public void setId(long mId) {
        id = mId;
    }

    /**
     * Compares the id exactly with Constants.MATCH_LEVEL_30 and no other value.
     */
    public boolean isMatchLevel30() {
        return id==Constants.MATCH_LEVEL_30;
    }
}
