/*
 * Renders a multi-level expandable list in which each entity's item type picks both its layout,
 * registered in the constructor, and the bind method that convert dispatches to. First- and
 * second-level rows show a name with an arrow for the expanded state, and a tap toggles expand or
 * collapse through the library. Third-level rows show vote or rank details, with a top divider
 * only where the row type changes. Tapping the vote button goes to whatever child-click listener
 * the owner sets on this adapter.
 */
package com.valrorio.app.module.act.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.tree.ActTreeListFirst;
import com.valrorio.app.module.act.entity.tree.ActTreeListSecond;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdRankEntity;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdVoteEntity;

import java.util.ArrayList;

import static com.valrorio.app.module.act.common.Constants.TREE_LIST_ITEM_SECOND_ARROW;
import static com.valrorio.app.module.act.common.Constants.TREE_LIST_ITEM_SECOND_AS_TOP;
import static com.valrorio.app.module.act.common.Constants.TREE_LIST_ITEM_THIRD_RANK;
import static com.valrorio.app.module.act.common.Constants.TREE_LIST_ITEM_THIRD_VOTE;
import static com.valrorio.app.module.act.common.Constants.TREE_LIST_ITEM_TOP;

public class ActTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Starts with an empty list, so rows appear only after data is set or added through the
     * library's data methods.
     */
    public ActTreeAdapter() {
        super(new ArrayList<MultiItemEntity>());
        addItemType(TREE_LIST_ITEM_TOP, R.layout.item_act_tree_first);
        addItemType(TREE_LIST_ITEM_SECOND_ARROW, R.layout.item_act_tree_second);
        addItemType(TREE_LIST_ITEM_SECOND_AS_TOP, R.layout.item_act_tree_second_as_top);
        addItemType(TREE_LIST_ITEM_THIRD_VOTE, R.layout.item_act_tree_vote);
        addItemType(TREE_LIST_ITEM_THIRD_RANK, R.layout.item_act_tree_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each cast relies on the entity class reporting the type that matches it, and a mismatch
        // throws ClassCastException. Both second-level types share one binder, and a type not
        // listed here leaves the row unbound.
        switch (item.getItemType()) {
            case TREE_LIST_ITEM_TOP:
                showTopItem(helper, (ActTreeListFirst) item);
                break;
            case TREE_LIST_ITEM_SECOND_ARROW:
            case TREE_LIST_ITEM_SECOND_AS_TOP:
                showSecondItem(helper, (ActTreeListSecond) item);
                break;
            case TREE_LIST_ITEM_THIRD_VOTE:
                showVoteItem(helper, (ActTreeListThirdVoteEntity) item);
                break;
            case TREE_LIST_ITEM_THIRD_RANK:
                showRankItem(helper, (ActTreeListThirdRankEntity) item);
                break;
            default:
                break;
        }
    }

    private void showTopItem(BaseViewHolder helper, final ActTreeListFirst item) {
        helper.setText(R.id.tv_act_first_name, item.getName());
        // The arrow sits as the right-hand compound drawable: arrow1 while expanded, arrow2 while
        // collapsed. It is reset on every bind, so recycled views show the current state.
        final TextView tvName = (TextView) helper.getView(R.id.tv_act_first_name);
        tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                item.isExpanded() ? R.drawable.home_art_arrow1 : R.drawable.home_art_arrow2, 0);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at click time rather than captured at bind time,
                // because expanding or collapsing rows above shifts every index below.
                if (item.isExpanded()) {
                    collapse(getData().indexOf(item));
                } else {
                    expand(getData().indexOf(item));
                }
            }
        });
    }

    /**
     * Serves both second-level row types with the same arrow and toggle logic as top rows.
     */
    private void showSecondItem(BaseViewHolder helper, final ActTreeListSecond item) {
        helper.setText(R.id.tv_act_second_name, item.getName());
        final TextView tvName = (TextView) helper.getView(R.id.tv_act_second_name);
        tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                item.isExpanded() ? R.drawable.home_art_arrow1 : R.drawable.home_art_arrow2, 0);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isExpanded()) {
                    collapse(getData().indexOf(item));
                } else {
                    expand(getData().indexOf(item));
                }
            }
        });
    }

    private void showVoteItem(BaseViewHolder helper, ActTreeListThirdVoteEntity item) {
        // Wraps the act name in 《》 and adds 票 after the count, so a count of 12 shows as "12票".
        // addOnClickListener hands the button tap to the adapter's child-click listener instead of
        // handling it here.
        helper.setText(R.id.tv_act_vote_group_name, item.getGroupName())
                .setText(R.id.tv_act_vote_act_name, "《" + item.getActName() + "》")//企划名称
                .setText(R.id.tv_act_vote_act_type, item.getTypeName())//组别
                .setText(R.id.tv_act_vote_count, item.getVoteCount() + "票")//当前票数
                .setGone(R.id.v_act_tree_divider_top, isDividerVisible(item))
                .addOnClickListener(R.id.btn_act_vote);
    }

    /**
     * Shows a divider only when the previous row has a different type. For example, with rows
     * [second, vote, vote, rank], the vote at 1 gets one, the vote at 2 does not, and the rank at
     * 3 does. Position 0, and an item not found in the list (-1), get none. The indexOf call scans
     * the list on every bind.
     */
    private boolean isDividerVisible(MultiItemEntity item) {
        int position = getData().indexOf(item);
        if (position <= 0) {
            return false;
        }
        MultiItemEntity preItem = getData().get(position - 1);
        return preItem.getItemType() != item.getItemType();
    }

    private void showRankItem(BaseViewHolder helper, ActTreeListThirdRankEntity item) {
        // The act-name view is hidden when the name is empty, even though "《》" is still set as its
        // text.
        helper.setText(R.id.tv_act_rank_group_name, item.getGroupName())
                .setText(R.id.tv_act_rank_act_name, "《" + item.getActName() + "》")//企划名称
                .setGone(R.id.tv_act_rank_act_name, !TextUtils.isEmpty(item.getActName()))
                .setText(R.id.tv_act_rank_act_type, item.getTypeName())//组别
                .setGone(R.id.v_act_tree_divider_top, isDividerVisible(item))
                .setText(R.id.tv_act_rank_number, item.getRankDesc());
        TextView tvRank = helper.getView(R.id.tv_act_rank_number);
        // Places the rank icon above the rank text. A getRankRes value of 0 means no icon.
        tvRank.setCompoundDrawablesWithIntrinsicBounds(0, item.getRankRes(), 0, 0);
    }
}
