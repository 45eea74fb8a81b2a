/*
 * Three-level expandable match list built on BaseMultiItemQuickAdapter. Each view type maps to its
 * own layout, and convert casts each item to the bean class for its type. Level-one rows, and
 * level-two rows with children, expand or collapse on click. Childless level-two rows and all
 * level-three rows report their match id, sign-up count and work name to an optional listener.
 * Divider visibility comes from the next item in the flat data list, so it changes with the
 * current expanded state.
 */
package com.valrorio.app.module.match.matchquery.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.match.R;
import com.valrorio.app.module.match.matchquery.bean.QueryMatchLevelFirst;
import com.valrorio.app.module.match.matchquery.bean.QueryMatchLevelSecond;
import com.valrorio.app.module.match.matchquery.bean.QueryMatchLevelThird;

import java.util.ArrayList;

public class QueryMatchListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int LEVEL_1 = 1;//层级为1
    public static final int LEVEL_2 = 2;//层级为2
    public static final int LEVEL_3 = 3;//层级为3


    /**
     * Optional. While it is null, clicks that would report a match do nothing.
     */
    private OnMatchClickListener mMatchClickListener;

    public QueryMatchListAdapter() {
        super(new ArrayList<>());

        // Each item's getItemType must return one of these ids, or convert's casts will not match
        // the item.
        addItemType(LEVEL_1, R.layout.item_query_match_list_top_level);// 顶层目录
        addItemType(LEVEL_2, R.layout.item_query_match_list_second_level);// 二级目录
        addItemType(LEVEL_3, R.layout.item_query_match_list_third_level);// 三级目录
    }

    public void setMatchClickListener(OnMatchClickListener mMatchClickListener) {
        this.mMatchClickListener = mMatchClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case LEVEL_1:
                convertLevel1(holder, (QueryMatchLevelFirst) item);
                break;
            case LEVEL_2:
                convertLevel2(holder, (QueryMatchLevelSecond) item);
                break;
            case LEVEL_3:
                convertLevel3(holder, (QueryMatchLevelThird) item);
                break;
        }
    }

    private void convertLevel1(BaseViewHolder holder, QueryMatchLevelFirst item) {

        holder.setText(R.id.match_query_item_level_title, item.getTitle()).setOnClickListener(R.id.match_query_item_level_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the expanded flag as it stood before the click, so the row flips state.
                switchExpandItem(holder, item.isExpanded());
            }
        });
        TextView title = holder.getView(R.id.match_query_item_level_title);

        // The arrow drawable sits at the title's end and reflects whether the row is expanded.
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                item.isExpanded() ? R.drawable.match_ategory_arrow : R.drawable.match_ategory_arrow1, 0);


        // The first flag is false only for the item at index 0, so the first top-level row's top
        // divider is set differently from the rest.
        int pos = getData().indexOf(item);
        holder.setGone(R.id.divider_top, pos == 0?false:true)
                .setGone(R.id.divider_bottom_short, isTopLevelShowShortLine(item))
                .setGone(R.id.divider_bottom_long, !isTopLevelShowShortLine(item));
    }

    /**
     * True only when a next item exists and has a different class, as when this top-level row is
     * expanded and followed by its children. With no next item, the lookup or getClass fails and
     * the catch returns false.
     */
    private boolean isTopLevelShowShortLine(MultiItemEntity current) {
        int index = getData().indexOf(current);
        try {
            MultiItemEntity next = getItem(index + 1);
            if (!current.getClass().equals(next.getClass())) {
                return true;
            }
        } catch (Exception e) {
            return false;
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    /**
     * The opposite test: true only when the next item has the same class, as with two consecutive
     * level-three rows. The last row, or a row followed by another level, gives false.
     */
    private boolean showShortLine(MultiItemEntity current) {
        int index = getData().indexOf(current);
        try {
            MultiItemEntity next = getItem(index + 1);
            if (current.getClass().equals(next.getClass())) {
                return true;
            }
        } catch (Exception e) {
            return false;
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    private void convertLevel2(BaseViewHolder holder, QueryMatchLevelSecond item) {
        // hasChild decides which is shown, the title or the subtitle and value, with inverted
        // flags. The click handler below makes the same split.
        holder.setText(R.id.match_query_item_level_title, item.getTitle())

                .setText(R.id.match_query_item_level_subtitle, item.getWorkName())
                .setGone(R.id.match_query_item_level_title, item.hasChild())
                .setGone(R.id.match_query_item_level_subtitle, !item.hasChild())
                .setGone(R.id.match_query_item_level_value, !item.hasChild())
                .setText(R.id.tv_match_stats, item.getStats())
                .setText(R.id.tv_match_sign_up_count, item.getSignUpCountDesc())
                .setOnClickListener(R.id.rl_item_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A childless level-two row acts as a leaf and reports its match.
                        // Otherwise the click expands or collapses its children.
                        if (!item.hasChild()) {
                            if (mMatchClickListener != null) {
                                mMatchClickListener.onMatchClick(item.getMatchId(), item.getSignUpCount(), item.getWorkName());
                            }

                        } else {
                            switchExpandItem(holder, item.isExpanded());
                        }

                    }
                });

        TextView title = holder.getView(R.id.match_query_item_level_title);

        title.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                item.isExpanded() ? R.drawable.match_ategory_arrow3 : R.drawable.match_ategory_arrow2, 0);

        // showShortLine is evaluated twice, so the short and long bottom dividers always receive
        // opposite flags.
        holder.setGone(R.id.divider_bottom_short, showShortLine(item))
                .setGone(R.id.divider_bottom_long, !showShortLine(item));

    }

    private void convertLevel3(BaseViewHolder holder, QueryMatchLevelThird item) {
        holder.setText(R.id.match_query_item_level_title, item.getWorkName())
                .setText(R.id.tv_match_stats, item.getStats())
                .setText(R.id.tv_match_sign_up_count, item.getSignUpCountDesc())
                .setOnClickListener(R.id.rl_item_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMatchClickListener != null) {
                            mMatchClickListener.onMatchClick(item.getMatchId(), item.getSignUpCount(), item.getWorkName());
                        }
                    }
                });

        // The short divider gets true when the next row is also level three, as between sibling
        // leaves. The long divider gets the opposite flag.
        holder.setGone(R.id.divider_bottom_short, showShortLine(item))
                .setGone(R.id.divider_bottom_long, !showShortLine(item));

    }


    /**
     * Uses the holder's current adapter position, so the call acts on the row as it now sits. A
     * true flag collapses the row and a false flag expands it.
     */
    private void switchExpandItem(BaseViewHolder holder, boolean isExpanded) {
        int pos = holder.getAdapterPosition();
        if (isExpanded) {
            collapse(pos);
        } else {
            expand(pos);
        }
    }

    /**
     * Receives the match id, sign-up count and work name from leaf rows.
     */
    public interface OnMatchClickListener {
        void onMatchClick(long matchId, long signUpCount, String workName);
    }
}
