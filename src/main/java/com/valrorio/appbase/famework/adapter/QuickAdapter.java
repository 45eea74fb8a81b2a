/*
 * A BaseAdapter that keeps its rows in a list it owns. Subclasses supply a layout per view type
 * and bind each row in fillView. Every mutator ends with notifyDataSetChanged, so the list redraws
 * after each change.
 */
package com.valrorio.appbase.famework.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 功能描述：快速实现的ListAdapter，子类只需提供布局与填充数据
 * The adapter keeps its own copy of the data; convertView is reused when the row type matches.
 */
public abstract class QuickAdapter<D> extends BaseAdapter {

    protected List<D> mDatas = new ArrayList<>();

    /** 布局资源，参数为 getItemViewType(position) */
    protected abstract int getLayoutRes(int viewType);

    /** 把 data 填充到 convertView（已由 getLayoutRes 的布局创建） */
    protected abstract void fillView(int position, View convertView, ViewGroup parent, D data);

    /** 替换全部数据；null 视为空 */
    public void setDatas(List<D> datas) {
        // If the caller passes the adapter's own list (from getDatas), it is copied first, because
        // the clear() on the next line would otherwise empty it before addAll. Passing null leaves
        // an empty list.
        if (datas == mDatas) { datas = new ArrayList<>(datas); }
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public List<D> getDatas() {
        return mDatas;
    }

    public void add(D data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends D> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void remove(D data) {
        mDatas.remove(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public D getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A layout is inflated only when no recycled row is handed in. fillView runs on every
        // call, so it must set every field of the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(getItemViewType(position)), parent, false);
        }
        fillView(position, convertView, parent, getItem(position));
        return convertView;
    }
}
