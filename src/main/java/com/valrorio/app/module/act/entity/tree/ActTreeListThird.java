/*
 * Abstract base for third-level tree list rows, holding an id, a group name, an act name and a
 * type name. It implements the list library's MultiItemEntity but leaves getItemType to
 * subclasses, so each concrete row kind decides which item type the list sees.
 */
package com.valrorio.app.module.act.entity.tree;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Any subclass must supply getItemType; the rank and vote rows each return their own Constants
 * value.
 */
public abstract class ActTreeListThird implements MultiItemEntity {
    private long id;
    private String groupName; // 组名
    private String actName; // ActName
    private String typeName; // ActTypeName

    public long getId() {
        return id;
    }

    public void setId(long mId) {
        id = mId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String mGroupName) {
        groupName = mGroupName;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String mActName) {
        actName = mActName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String mTypeName) {
        typeName = mTypeName;
    }
}
