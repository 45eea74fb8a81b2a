/*
 * Lays every adapter item out in rows that wrap at the available width and scrolls the whole
 * laid-out block vertically. onLayoutChildren places all items at once and records the total
 * content height, which scrollVerticallyBy uses to clamp the offset. Both methods share
 * mScrollOffset: layout subtracts it from each item's top, and scrolling shifts the attached
 * children by the amount consumed.
 */
package com.valrorio.app.module.medical.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：条目从左到右排列，一行放不下时换行；内容超出高度时可纵向滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int mScrollOffset;
    private int mContentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Moves the current children into scrap so every position can be bound and added again
        // below.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int lineHeight = 0;
        // Binds and adds all items, not only the visible ones, so layout work grows with the
        // adapter size.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps when an item would cross the right edge, unless it is first in its row, so an
            // item wider than the row still gets a row of its own. With padding 0, width 300 and
            // items of 120 each, the third item would span 240 to 360, past 300, so it starts a
            // new row.
            if (left + w > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, left + lp.leftMargin, top + lp.topMargin - mScrollOffset,
                    left + w - lp.rightMargin, top + h - lp.bottomMargin - mScrollOffset);
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Content height is the last row's top plus that row's height plus the bottom padding.
        mContentHeight = top + lineHeight + getPaddingBottom();
        // Re-clamps the offset after a data or size change: content 800 in a 500px view allows 0
        // to 300.
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - getHeight()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mContentHeight - getHeight());
        // Limits the move to what keeps the offset in range. At offset 250 with max 300, dy 100
        // consumes 50 and dy -400 consumes -250.
        int consumed = Math.max(-mScrollOffset, Math.min(dy, max - mScrollOffset));
        mScrollOffset += consumed;
        // Children move opposite to the offset, so content moves up as the offset grows.
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
