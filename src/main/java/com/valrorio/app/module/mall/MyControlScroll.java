/*
 * A ScrollView that passes each scroll change to one optional listener, with only the new and
 * previous vertical offsets.
 */
package com.valrorio.app.module.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听纵向滚动距离的ScrollView（用于随滚动改变标题栏背景）
 */
public class MyControlScroll extends ScrollView {

    private ScrollViewListener mScrollViewListener;

    public MyControlScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view's own scroll handling finishes before the listener reacts.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollViewListener != null) {
            // The horizontal values l and oldl are dropped. Despite its name, dy is the absolute
            // offset t, not a change.
            mScrollViewListener.onScrollChanged(t, oldt);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(int dy, int oldy);
    }
}
