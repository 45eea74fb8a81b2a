/*
 * Base RecyclerView adapter that keeps one list of rows; subclasses create the holder and bind
 * each row.
 */
package com.valrorio.app.module.baseadpter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：子类提供 ViewHolder 与每行的绑定
 */
public abstract class BaseAdpter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> mDatas = new ArrayList<>();

    /**
     * viewType is not passed on, so every row gets the same kind of holder.
     */
    public abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent);

    public abstract void setHolderView(RecyclerView.ViewHolder holder, int position, T data);

    /**
     * The given list is held as is, not copied, so later changes to it show after the next notify.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Passes the row object with its position to the subclass binding.
        setHolderView(holder, position, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
