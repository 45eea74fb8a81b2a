/*
 * A PagerAdapter whose page key is the page View itself. instantiateItem creates, fills and
 * attaches the view, isViewFromObject matches by identity, and destroyItem detaches that same
 * view.
 */
package com.valrorio.appbase.famework.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 功能描述：以View为页面的PagerAdapter，子类创建页面View并填充每页数据
 */
public abstract class QuickPagerAdapterByView<D> extends PagerAdapter {

    protected List<D> mDatas = new ArrayList<>();

    /** 创建一页的View，viewType 为页面位置 */
    protected abstract View onCreateView(ViewGroup parent, int viewType);

    protected abstract void fillView(int position, View view, ViewGroup parent, D data);

    /** 替换全部页面数据 */
    public void setDatas(Collection<D> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position is passed as viewType, so subclasses can build a different view for each
        // page index.
        View view = onCreateView(container, position);
        fillView(position, view, container, mDatas.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** 数据整体替换后，让 ViewPager 重建所有页面 */
    @Override
    public int getItemPosition(Object object) {
        // Because no page keeps its position, each notifyDataSetChanged from setDatas destroys
        // every page and calls onCreateView again.
        return POSITION_NONE;
    }
}
