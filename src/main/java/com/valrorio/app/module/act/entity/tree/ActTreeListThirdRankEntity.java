/*
 * Third-level tree row for a ranking result that adds a numeric rank and a rank description to the
 * shared row fields. It reports the rank item type and turns the rank into one of four ranking
 * icons.
 */
package com.valrorio.app.module.act.entity.tree;

import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.Constants;

public class ActTreeListThirdRankEntity extends ActTreeListThird {
    private int rank;
    private String rankDesc;

    // 本地判断所得
    private int rankRes;

    public int getRank() {
        return rank;
    }

    public void setRank(int mRank) {
        rank = mRank;
    }

    public String getRankDesc() {
        return rankDesc;
    }

    public void setRankDesc(String mRankDesc) {
        rankDesc = mRankDesc;
    }

    @Override
    public int getItemType() {
        return Constants.TREE_LIST_ITEM_THIRD_RANK;
    }

    /**
     * Computes the icon from the current rank on every call rather than reading a stored value.
     */
    public int getRankRes() {
        return getRankRes(rank);
    }

    /**
     * Ranks 1 to 4 map onto the four ranking icons, so rank 3 gives home_art_rankings_icon3, while
     * 0, 5 or a negative rank give 0, which is not a valid drawable id.
     */
    private int getRankRes(int rank) {
        return (rank == 1) ? R.drawable.home_art_rankings_icon1 :
                (rank == 2) ? R.drawable.home_art_rankings_icon2 :
                        (rank == 3) ? R.drawable.home_art_rankings_icon3 :
                                (rank == 4) ? R.drawable.home_art_rankings_icon4 : 0;
    }

    public void setRankRes(int mRankRes) {
        rankRes = mRankRes;
    }
}
