/*
 * Wraps a view and caches the results of findViewById by id, so repeated lookups for the same id
 * skip the tree search. The setter methods return this for chaining. The text and image setters
 * catch and print any exception, while setVisible and setClick let it propagate.
 */
package com.valrorio.app.util;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ViewHolder {
    private View contentView;
    private Map<Integer, View> mCache;

    public ViewHolder(View view) {
        this.contentView = view;
        this.mCache = new ConcurrentHashMap<Integer, View>();
    }

    /**
     * The cast is unchecked: the view is returned as whatever type the caller assigns it to, so a
     * mismatch fails there with ClassCastException.
     */
    public <V extends View> V findView(@IdRes int id) {
        View view;
        if (mCache.containsKey(id)) {
            view = mCache.get(id);
        } else {
            // ConcurrentHashMap rejects null values, so an id with no matching view makes put
            // throw NullPointerException instead of caching a miss.
            view = contentView.findViewById(id);
            mCache.put(id, view);
        }
        return (V) view;
    }

    public ViewHolder setText(@IdRes int id, String text) {
        try {
            TextView v = findView(id);
            v.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ViewHolder setTextColor(@IdRes int id, int colorId) {
        try {
            TextView v = findView(id);
            // colorId is a color resource id that is resolved through the view's resources, not a
            // color value.
            v.setTextColor(v.getResources().getColor(colorId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ViewHolder setImage(@IdRes int id, String url) {
        try {
            ImageView view = findView(id);
            GlideUtil.loadImage(contentView.getContext(), url, view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ViewHolder setImage(@IdRes int id, @DrawableRes int resId) {
        try {
            ImageView view = findView(id);
            view.setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public ViewHolder setVisible(@IdRes int id, int visible) {
        View view = findView(id);
        view.setVisibility(visible);
        return this;
    }

    public ViewHolder setClick(@IdRes int id, View.OnClickListener l) {
        View view = findView(id);
        view.setOnClickListener(l);
        return this;
    }

    public ViewHolder setRootViewClick(View.OnClickListener l) {
        contentView.setOnClickListener(l);
        return this;
    }
}
