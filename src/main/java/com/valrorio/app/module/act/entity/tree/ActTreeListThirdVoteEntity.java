package com.valrorio.app.module.act.entity.tree;

public class ActTreeListThirdVoteEntity extends ActTreeListThird {
    // 票数
    private int voteCount;

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int mVoteCount) {
        voteCount = mVoteCount;
    }

    /**
     * Item type 3 separates vote rows from rank rows, which use 4.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
