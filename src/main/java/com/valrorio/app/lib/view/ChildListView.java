/*
 * Makes a ListView that is as tall as all its items, for use inside a ScrollView.
 */
package com.valrorio.app.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌套在ScrollView中的ListView：高度展开显示全部条目，自身不滚动
 */
public class ChildListView extends ListView {

    public ChildListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size field of a MeasureSpec holds 30 bits, so MAX_VALUE >> 2 is the largest AT_MOST
     * bound it can carry, and every item gets measured.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
