/*
 * Models an act type as a tree node: each entry carries an id and a name plus a list of entries of
 * this same class, so one structure describes both levels.
 */
package com.brivirix.modules.usermobileact.data.response;

import java.util.List;

/**
 * 节目类型，大类的 children 为小类
 */
public class UserMobileResArtFestivalActTypeListData {

    private String typeId;
    private String typeName;
    /**
     * The list element type is this class itself, which lets the nesting go as deep as the data
     * supplies.
     */
    private List<UserMobileResArtFestivalActTypeListData> children;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Hands back the stored list object itself, so changes made to the returned list also show in
     * this node.
     */
    public List<UserMobileResArtFestivalActTypeListData> getChildren() {
        return children;
    }

    public void setChildren(List<UserMobileResArtFestivalActTypeListData> children) {
        this.children = children;
    }
}
