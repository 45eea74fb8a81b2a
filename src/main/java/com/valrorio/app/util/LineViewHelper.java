/*
 * Static helpers that look up a LineViewText by id under a parent view through
 * ViewUtil.getHolderView, then set or read its value text or set its title. setValues applies a
 * map of view id to text, one setValue per entry, and does nothing for a null map.
 */
package com.valrorio.app.util;

import android.support.annotation.IdRes;
import android.view.View;

import com.valrorio.appbase.view.lineview.LineViewText;

import java.util.Map;

/**
 * 提供 LineViewText 操作
 */
public class LineViewHelper {

    /*设置值*/
    public static void setValue(View parent, @IdRes int lineViewId, String value){
        // The id must resolve to a LineViewText under parent, because the result is used without a
        // null check.
        LineViewText lineViewText = ViewUtil.getHolderView(parent, lineViewId);
        lineViewText.setText(value);
    }

    /*获取值*/
    public static String getValue(View parent, @IdRes int lineViewId){
        LineViewText lineViewText = ViewUtil.getHolderView(parent, lineViewId);
        // Returns the text shown as a String, and "" when the view is empty.
        return lineViewText.getText().toString();
    }

    /*设置标题*/
    public static void setTitle(View parent, @IdRes int lineViewId, String value){
        LineViewText lineViewText = ViewUtil.getHolderView(parent, lineViewId);
        lineViewText.setTitle(value);
    }

    /*设置值*/
    public static void setValues(View parent, Map<Integer, String> value){
        if(value != null) {
            for (Map.Entry<Integer, String> textEntry : value.entrySet()) {
                // Each key is a view id and each value is its text. Entries are applied in the
                // map's iteration order.
                setValue(parent, textEntry.getKey(), textEntry.getValue());
            }
        }
    }
}
