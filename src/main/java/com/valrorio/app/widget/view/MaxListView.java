/*
 * ListView whose measured height is capped at mListViewHeight pixels through an AT_MOST spec, so
 * below the cap every row shows and above it the list scrolls inside the cap.
 */
package com.valrorio.app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 限制最大高度的ListView：内容不超过 setListViewHeight 的高度(px)时全部展开，超过时在该高度内滚动
 */
public class MaxListView extends ListView {

    /**
     * With the default, far above any real content, the list measures to its full height.
     */
    private int mListViewHeight = Integer.MAX_VALUE >> 2;

    public MaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListViewHeight(int height) {
        mListViewHeight = height;
        // Requests layout so the new cap takes effect without waiting for another change.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mListViewHeight, MeasureSpec.AT_MOST));
    }
}
