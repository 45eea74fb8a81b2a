/*
 * Shows every item of an Adapter as a child of this LinearLayout, with no scrolling and no view
 * recycling beyond reuse by position. setAdapter swaps the observed adapter and fills at once;
 * after that, each data change reported to mObserver calls fillChildren again.
 */
package com.valrorio.app.lib.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * 用Adapter填充子View的LinearLayout（不滚动，全部展开），适合嵌在列表项或ScrollView中。
 * Child views are rebuilt whenever the adapter reports a data change; old children are offered
 * back as convertView by position.
 */
public class AdapterLinearLayout extends LinearLayout {

    private Adapter mAdapter;

    /**
     * Both callbacks rebuild the children, so an invalidated adapter is treated like a changed
     * one.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillChildren();
        }

        @Override
        public void onInvalidated() {
            fillChildren();
        }
    };

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(Adapter adapter) {
        // Unregistering first stops the old adapter from still refilling this layout after the
        // swap.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        fillChildren();
    }

    private void fillChildren() {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // The child already at position i is offered as convertView; when getView returns a
            // different view, it replaces the old one at the same index.
            View old = i < getChildCount() ? getChildAt(i) : null;
            View child = mAdapter.getView(i, old, this);
            if (child != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(child, i);
            }
        }
        // Drops the extra children when the count shrank, e.g. 5 to 3 removes index 4, then index
        // 3.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
    }
}
