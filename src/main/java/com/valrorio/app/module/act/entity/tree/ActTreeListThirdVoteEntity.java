/*
 * Third-level tree row for a vote result that adds a vote count to the shared row fields and
 * reports the vote item type.
 */
package com.valrorio.app.module.act.entity.tree;

import com.valrorio.app.module.act.common.Constants;

public class ActTreeListThirdVoteEntity extends ActTreeListThird {
    // 票数
    private int voteCount;

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int mVoteCount) {
        voteCount = mVoteCount;
    }

    @Override
    public int getItemType() {
        return Constants.TREE_LIST_ITEM_THIRD_VOTE;
    }
}
