/*
 * Middle level of the tree list: it holds id and name and expands into ActTreeListThird items.
 */
package com.valrorio.app.module.act.entity.tree;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 树形列表的二级item，子项为 ActTreeListThird；层级和布局类型由子类给出
 */
public abstract class ActTreeListSecond extends AbstractExpandableItem<ActTreeListThird> implements MultiItemEntity {
    /**
     * Subclasses supply getLevel and getItemType, so each kind of second-level row can use its own
     * layout.
     */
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
}
