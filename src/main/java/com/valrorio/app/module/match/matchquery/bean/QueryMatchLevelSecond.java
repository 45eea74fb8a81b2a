/*
 * Middle tier of the expandable match list, holding a title, optional QueryMatchLevelThird
 * children and an optional MatchItemData. Its getters read the attached data and fall back to an
 * empty string or 0 when none is set, so a row can be bound before data arrives or without any
 * data.
 */
package com.valrorio.app.module.match.matchquery.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.match.matchquery.adapter.QueryMatchListAdapter;

/**
 * 二级竞赛工种
 *
 */
public class QueryMatchLevelSecond extends AbstractExpandableItem<QueryMatchLevelThird> implements MultiItemEntity {

    private String title;
    private MatchItemData mMatchItemData;

    public QueryMatchLevelSecond() {  }

    public QueryMatchLevelSecond(String mTitle){
        title = mTitle;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return QueryMatchListAdapter.LEVEL_2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String mTitle) {
        title = mTitle;
    }

    public void setMatchItemData(MatchItemData mMatchItemData) {
        this.mMatchItemData = mMatchItemData;
    }

    /**
     * True only when a sub-item list exists and holds at least one entry; a null list and an empty
     * list both count as no children.
     */
    public boolean hasChild(){
        return getSubItems() != null && !getSubItems().isEmpty();
    }

    public String getStats(){
        return mMatchItemData == null  ? "" : mMatchItemData.getStateDesc();
    }

    /**
     * Empty when no data is attached or the state is 1. Otherwise it formats the count, so 12
     * sign-ups give 已报名人数: 12人.
     */
    public String getSignUpCountDesc(){
        return mMatchItemData == null  ? "" :
                mMatchItemData.getState() == 1 ? "":
                        String.format("已报名人数: %s人",mMatchItemData.getSignUpCount());
    }

    public long getMatchId(){
        return mMatchItemData == null ? 0 : mMatchItemData.getMatchId();
    }

    public long getSignUpCount(){
        return mMatchItemData == null ? 0 : mMatchItemData.getSignUpCount();
    }

    public String getWorkName(){
        return mMatchItemData == null ? "" : mMatchItemData.getWorkName() == null ? "" : mMatchItemData.getWorkName();
    }

}
