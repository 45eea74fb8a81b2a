/*
 * Looks up child views of one root by id and sets their text, visibility and click listeners
 * through chained calls, since each setter returns this helper. Every setter goes through getView,
 * which searches the root given to the constructor. After dispose drops that root, the helper must
 * not be used again.
 */
package com.valrorio.app.module.utils;

import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

/**
 * <p>
 * View控件管理工具
 * </p>
 */

public class ViewHelper {

    private View mRootView;

    public ViewHelper(View rootView) {
        // A null root is rejected here, so lookups have a view to start from until dispose clears
        // it.
        if (rootView == null) {
            throw new IllegalStateException("View must not be null!");
        }
        mRootView = rootView;
    }

    /**
     * 设置TextView内容
     */
    public ViewHelper setText(@IdRes int viewId, @StringRes int strId, Object... args) {
        TextView tv = getView(viewId);
        // The string resource is formatted with args; for example a resource "%1$d items" with 3
        // shows "3 items".
        tv.setText(tv.getResources().getString(strId, args));
        return this;
    }

    /**
     * 设置TextView内容
     *
     * @param viewId 组件ID
     * @param strId  内容相应的ID
     */
    public ViewHelper setText(@IdRes int viewId, @StringRes int strId) {
        TextView tv = getView(viewId);
        tv.setText(strId);
        return this;
    }

    /**
     * 设置TextView内容
     *
     * @param viewId 组件ID
     * @param str    内容
     */
    public ViewHelper setText(@IdRes int viewId, CharSequence str) {
        TextView tv = getView(viewId);
        tv.setText(str);
        return this;
    }

    /**
     * 设置组件隐藏
     *
     * @param viewId  组件ID
     */
    public ViewHelper setGone(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        // True shows the view; false hides it with GONE, which also frees its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 给组件设置点击事件接口
     *
     * @param viewId 组件ID
     * @param l      点击事件接口
     */
    public ViewHelper setChildViewClick(@IdRes int viewId, View.OnClickListener l) {
        View view = getView(viewId);
        view.setOnClickListener(l);
        return this;
    }

    /**
     * 获取对应ID的控件
     *
     * @return 泛型为View 或者View的子类如：TextView,LinearLayout
     */
    public <V extends View> V getView(@IdRes int viewId) {
        // The cast to V is unchecked: asking for a type the found view is not throws
        // ClassCastException where the caller assigns it, and an unknown id gives null.
        V view = mRootView.findViewById(viewId);
        return view;
    }

    public void dispose() {
        mRootView = null;
    }
}
