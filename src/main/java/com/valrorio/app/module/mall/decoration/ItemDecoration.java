/*
 * Draws a divider under every RecyclerView item except the last. getItemOffsets reserves the space
 * under each item and onDraw paints a rectangle into that same space, so both must agree on which
 * positions get a line and on its height.
 */
package com.valrorio.app.module.mall.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：每个条目下方一条 1dp 高、指定颜色的横线（最后一条除外）
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mHeight;

    public ItemDecoration(Context context, @ColorRes int colorRes) {
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        // Converts 1dp to pixels by truncating the density, with a floor of 1px: density 2.75
        // gives 2px and density 0.75 gives 1px.
        mHeight = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get mHeight below them and position 4 gets none.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                // The line starts below the child's bottom margin, inside the gap reserved above,
                // and spans the parent's width minus its horizontal padding.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mHeight, mPaint);
            }
        }
    }
}
