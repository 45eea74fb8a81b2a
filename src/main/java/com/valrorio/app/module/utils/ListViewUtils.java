/*
 * Attaches an "empty" placeholder view to an AbsListView or an EmptyRecyclerView. The layout-id
 * overloads inflate the layout and delegate to the View overloads. Those insert the placeholder
 * into the list's parent with MATCH_PARENT size and register it on the list. Each overload returns
 * the placeholder, or null when nothing was attached.
 */
package com.valrorio.app.module.utils;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.valrorio.app.module.commonlib.R;
import com.valrorio.app.module.weight.EmptyRecyclerView;

public class ListViewUtils {

    /**
     * 显示默认空白页
     */
    public static View setDefaultEmpty(AbsListView listView) {
        // Uses the shared common_empty_view layout.
        return setEmptyView(listView, R.layout.common_empty_view);
    }

    /**
     * 添加空白页
     */
    public static View setEmptyView(AbsListView listView, @LayoutRes int emptyViewId) {
        View emptyView = null;
        // A null list or a layout id of 0 skips inflation and returns null.
        if (listView != null && emptyViewId != 0) {
            // Inflated without a parent, so the root's XML layout params are not applied; the View
            // overload supplies MATCH_PARENT instead.
            emptyView = View.inflate(listView.getContext(), emptyViewId, null);
            setEmptyView(listView, emptyView);
        }
        return emptyView;
    }

    /**
     * 添加空白页
     */
    public static View setEmptyView(AbsListView listView, View emptyView) {
        if (listView != null && emptyView != null) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The list must already be attached to a ViewGroup parent, or the addView below throws
            // NullPointerException.
            ViewGroup listParent = (ViewGroup) listView.getParent();

            // Appended as the parent's last child, after the list.
            listParent.addView(emptyView, lp);
            // AbsListView then switches visibility between itself and this view depending on
            // whether its adapter is empty.
            listView.setEmptyView(emptyView);
        } else {
            // Either argument being null attaches nothing and returns null.
            emptyView = null;
        }
        return emptyView;    }


    /**
     * 显示默认空白页
     */
    public static View setDefaultEmpty(EmptyRecyclerView recyclerView) {
        return setEmptyView(recyclerView, R.layout.common_empty_view);
    }

    /**
     * 添加空白页
     */
    public static View setEmptyView(EmptyRecyclerView recyclerView, @LayoutRes int emptyViewId) {
        View emptyView = null;
        if (recyclerView != null && emptyViewId != 0) {
            emptyView = View.inflate(recyclerView.getContext(), emptyViewId, null);
            setEmptyView(recyclerView, emptyView);
        }
        return emptyView;
    }

    /**
     * 添加空白页
     */
    public static View setEmptyView(EmptyRecyclerView recyclerView, View emptyView) {
        if (recyclerView != null && emptyView != null) {
            // The placeholder is inserted at the recycler's own index, which moves the recycler
            // one slot later, so the placeholder comes just before it.
            int recyclerViewIndex = ((ViewGroup)recyclerView.getParent()).indexOfChild(recyclerView);
            ((ViewGroup) recyclerView.getParent()).addView(emptyView, recyclerViewIndex, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            recyclerView.setEmptyView(emptyView);
        }
        // Unlike the AbsListView version, this returns the given view even when recyclerView is
        // null and nothing was attached.
        return emptyView;
    }
}
