/*
 * Bottom tier of the expandable match list, at level 2 with item type LEVEL_3. It extends the raw
 * AbstractExpandableItem with no child type and carries only a MatchItemData. Its getters expose
 * that data's state label, sign-up text, id, count and work name.
 */
package com.valrorio.app.module.match.matchquery.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.match.matchquery.adapter.QueryMatchListAdapter;

/**
 * 二级竞赛比赛
 *
 */
public class QueryMatchLevelThird extends AbstractExpandableItem implements MultiItemEntity {

    private MatchItemData mMatchItemData;

    @Override
    public int getLevel() {
        return 2;
    }

    @Override
    public int getItemType() {
        return QueryMatchListAdapter.LEVEL_3;
    }

    public void setMatchItemData(MatchItemData mMatchItemData) {
        this.mMatchItemData = mMatchItemData;
    }

    public String getStats(){
        return mMatchItemData == null  ? "" : mMatchItemData.getStateDesc();
    }

    /**
     * Returns an empty string when no data is set or the match state is 1. Otherwise it formats
     * the count, so 3 sign-ups give 已报名人数: 3人.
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
