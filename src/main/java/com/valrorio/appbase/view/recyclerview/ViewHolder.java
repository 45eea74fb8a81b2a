/*
 * Holds a RecyclerView row view and caches its child views by id. The first findViewById for an id
 * searches the row and stores the result, and later calls return the stored view. createViewHolder
 * is the factory HeaderAndFooterWrapper uses to hold header and footer views.
 */
package com.valrorio.appbase.view.recyclerview;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ViewHolder extends RecyclerView.ViewHolder
{
    public final View itemView;
    private Map<Integer, View> mViewCache;    //View缓存

    public ViewHolder(View itemView)
    {
        super(itemView);
        this.itemView = itemView;
        mViewCache = new HashMap<>();
    }

    public static ViewHolder createViewHolder(View itemView)
    {
        return new ViewHolder(itemView);
    }

    /**
     * 通过 View ID 获取 View
     *
     * @param id id
     * @return View
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id)
    {
        T t;
        if (mViewCache.containsKey(id)) {
            t = (T) mViewCache.get(id);
        } else {
            t = (T) itemView.findViewById(id);
            mViewCache.put(id, t);
        }
        return t;
    }
}
