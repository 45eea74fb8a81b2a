/*
 * Small view helpers: a child lookup by id that caches results on the parent, text setting through
 * that lookup, and a short toast.
 */
package com.valrorio.app.util;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * View 查找与常用设置
 */
public class ViewUtil {

    /**
     * 查找 parent 下的子 View，结果缓存在 parent 的 tag（SparseArray）中；parent 的 tag 已另作他用时直接查找
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T getHolderView(View parent, @IdRes int id) {
        Object tag = parent.getTag();
        if (tag == null) {
            // The first lookup on an untagged parent takes over its tag for the cache; if
            // something later replaces the tag, lookups fall back to plain findViewById below.
            parent.setTag(tag = new SparseArray<View>());
        }
        if (!(tag instanceof SparseArray)) {
            return (T) parent.findViewById(id);
        }
        SparseArray<View> holder = (SparseArray<View>) tag;
        View view = holder.get(id);
        if (view == null) {
            view = parent.findViewById(id);
            // A missing id stores null, so the next call searches again instead of using a cached
            // miss.
            holder.put(id, view);
        }
        return (T) view;
    }

    public static void setText(View parent, @IdRes int id, CharSequence text) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if it is
        // not found.
        TextView textView = getHolderView(parent, id);
        textView.setText(text);
    }

    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
