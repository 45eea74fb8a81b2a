/*
 * Holds a list of items of type D and drives a RecyclerView from it. setDatas replaces the list
 * and addDatas appends to it, and both redraw the whole view. The final onBindViewHolder looks up
 * the item for a position, wires the optional click and long-click listeners to the row view, then
 * hands the holder, position and item to the subclass's three-argument onBindViewHolder.
 * Subclasses still supply onCreateViewHolder, returning the nested ViewHolder, whose findViewById
 * caches child lookups per row. The single-item editors further down change the list without
 * notifying, so callers refresh the view themselves afterwards.
 */
package com.valrorio.appbase.view.recyclerview;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRecyclerAdapter<D> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder>
{
    /**
     * Backing list owned by the adapter. setDatas and addDatas copy elements into it rather than
     * keeping the caller's list, so later edits to that list do not show up here.
     */
    private List<D> mDatas = new ArrayList<>();
    private OnItemClickListener<D> mItemClickListener;
    private OnItemLongClickListener<D> mItemClickLongListener;

    public BaseRecyclerAdapter()
    {
    }

    public void setOnItemClickListener(OnItemClickListener l)
    {
        mItemClickListener = l;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener l)
    {
        mItemClickLongListener = l;
    }

    /**
     * Clearing comes first, so null or empty input leaves zero rows. For example, passing null
     * after three items gives getItemCount 0 once the full refresh runs.
     */
    public void setDatas(List<D> datas)
    {
        mDatas.clear();
        if (datas != null && !datas.isEmpty()) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns without a refresh. Otherwise the new items go after the existing
     * ones and every row is redrawn.
     */
    public void addDatas(List<D> datas)
    {
        if (datas != null && !datas.isEmpty()) {
            mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Final so that every row gets its listeners before subclass binding; subclasses bind in the
     * three-argument overload instead.
     */
    @Override
    public final void onBindViewHolder(final ViewHolder holder, final int position)
    {
        final D data = mDatas.get(position);

        setItemClickEvent(holder, position, data);

        onBindViewHolder(holder, position, data);
    }

    /**
     * 设置点击事件
     */
    protected void setItemClickEvent(final ViewHolder holder, final int position, final D data)
    {
        // Listeners are attached only while binding, so a listener registered after rows are bound
        // reaches those rows only when they are bound again.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    mItemClickListener.onItemClick(BaseRecyclerAdapter.this, holder.itemView, position, data);
                }
            });
        }
        if (mItemClickLongListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v)
                {
                    // The listener's result goes back to the view as whether the long press was
                    // handled.
                    return mItemClickLongListener.onItemLongClick(BaseRecyclerAdapter.this, holder.itemView, position, data);
                }
            });
        }
    }

    /**
     * 子类 Adapter 需要实现的方法
     */
    protected abstract void onBindViewHolder(ViewHolder holder, int position, D datas);

    @Override
    public int getItemCount()
    {
        return mDatas.size();
    }

    public D getItem(int pos)
    {
        return mDatas.get(pos);
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it appear only after a
     * notify call.
     */
    public List<D> getDatas()
    {
        return mDatas;
    }

    public int getDataIndex(D data)
    {
        return mDatas.indexOf(data);
    }

    /**
     * Replaces the item at position in place. An out-of-range position throws from remove before
     * anything is added.
     */
    public void setData(D data, int position)
    {
        mDatas.remove(position);
        mDatas.add(position, data);
    }

    public void insertData(D data, int index)
    {
        mDatas.add(index, data);
    }

    public void removeData(D data)
    {
        mDatas.remove(data);
    }

    public void removeData(int index)
    {
        mDatas.remove(index);
    }

    /**
     * Row holder whose findViewById remembers each id's view, so repeated binds of a recycled row
     * skip the tree search.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public final View itemView;
        private Map<Integer, View> mViewCache;    //View缓存

        public ViewHolder(View itemView)
        {
            super(itemView);
            this.itemView = itemView;
            mViewCache = new HashMap<>();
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


}
