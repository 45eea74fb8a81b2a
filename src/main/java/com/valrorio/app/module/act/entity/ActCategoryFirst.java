/*
 * First-level signup category for an expandable multi-type list; its sub items are
 * ActCategorySecond entries.
 */
package com.valrorio.app.module.act.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.common.Constants;

/**
 * 活动报名分类：一级分类，展开后显示二级分类
 */
public class ActCategoryFirst extends AbstractExpandableItem<ActCategorySecond> implements MultiItemEntity {
    private long id;
    private String name;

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
     * Level 0 marks the top of the expandable hierarchy.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // The adapter picks the layout for top categories by this type.
        return Constants.CATEGORY_TYPE_TOP;
    }
}
