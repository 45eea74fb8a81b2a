/*
 * Top item of the tree list, expandable into ActTreeListSecond children.
 */
package com.valrorio.app.module.act.entity.tree;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.common.Constants;

/**
 * 树形列表的一级item，子项为 ActTreeListSecond
 */
public class ActTreeListFirst extends AbstractExpandableItem<ActTreeListSecond> implements MultiItemEntity {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Level 1 is the level this item reports to the expandable adapter, unlike ActCategoryFirst
     * which reports 0.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    /**
     * Selects the top-item layout in the multi-type adapter.
     */
    @Override
    public int getItemType() {
        return Constants.TREE_LIST_ITEM_TOP;
    }
}
