/*
 * A base adapter that keeps one ViewHolder per item view, stored as a view tag, and gives it to
 * the subclass's fillView. The holder caches child views by id, so each id is searched in the view
 * tree only once per item view.
 */
package com.valrorio.app.module.common.adapter;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.tellenia.zgph.R;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

/**
 * 功能描述：带ViewHolder（缓存子控件）的Adapter
 */
public abstract class QuickHolderAdapter<D> extends QuickAdapter<D> {

    @Override
    protected final void fillView(int position, View convertView, ViewGroup parent, D data) {
        ViewHolder holder = (ViewHolder) convertView.getTag(R.id.tagOfViewHolder);
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.tagOfViewHolder, holder);
        }
        fillView(holder, position, data);
    }


    protected abstract void fillView(ViewHolder holder, int position, D data);


    public class ViewHolder {

        SparseArray<View> mCache = new SparseArray<>();
        private View mRootView;

        public ViewHolder(View itemView) {
            mRootView = itemView;
        }

        public <V extends View> V findViewById(@IdRes int id){
            View view = null;
            // Checks with indexOfKey instead of testing get() for null, so an id that findViewById
            // did not find is cached as null and not searched again.
            if (mCache.indexOfKey(id)>=0){
                view = mCache.get(id);
            }else {
                V child = mRootView.findViewById(id);
                mCache.put(id,child);
                view = child;
            }
            // The cast is unchecked. Asking for the wrong view type fails with a
            // ClassCastException where the caller assigns the result.
            return (V) view;
        }


        public View getRootView() {
            return mRootView;
        }
    }

}
