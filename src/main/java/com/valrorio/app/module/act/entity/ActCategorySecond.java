/*
 * Second-level signup category shown under an expanded ActCategoryFirst.
 */
package com.valrorio.app.module.act.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.common.Constants;

/**
 * 活动报名分类：二级分类
 */
public class ActCategorySecond implements MultiItemEntity {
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
     * Distinguishes this row's layout from the top category in the same adapter.
     */
    @Override
    public int getItemType() {
        return Constants.CATEGORY_TYPE_SECOND;
    }
}
