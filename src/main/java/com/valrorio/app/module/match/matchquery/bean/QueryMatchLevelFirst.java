/*
 * Top tier of the three-level expandable match list: a titled group whose children are
 * QueryMatchLevelSecond items. Level 0 and item type LEVEL_1 tell the adapter which tier this is,
 * for expanding rows and for choosing a layout.
 */
package com.valrorio.app.module.match.matchquery.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.match.matchquery.adapter.QueryMatchListAdapter;

/**
 * 二级竞赛职业
 *
 */
public class QueryMatchLevelFirst extends AbstractExpandableItem<QueryMatchLevelSecond> implements MultiItemEntity {

    private String title;

    public QueryMatchLevelFirst(String mTitle) {
        title = mTitle;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return QueryMatchListAdapter.LEVEL_1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String mTitle) {
        title = mTitle;
    }
}
