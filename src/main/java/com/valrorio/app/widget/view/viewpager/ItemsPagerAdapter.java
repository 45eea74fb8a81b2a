/*
 * Pager adapter whose pages are each a GridView. It keeps every item in mItemList and regroups
 * them into pages of mRows × mColumns through ItemDataHelper whenever data changes. Each page's
 * grid gets its own ItemGridAdapter and forwards taps to the shared ItemClickListener. Rows and
 * columns must be set before data arrives, because paging happens only in updateDatas, and
 * mColumns is also read when a page view is created.
 */
package com.valrorio.app.widget.view.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.tellenia.zgph.R;
import com.valrorio.appbase.famework.adapter.QuickPagerAdapterByView;

import java.util.ArrayList;
import java.util.List;

public class ItemsPagerAdapter extends QuickPagerAdapterByView<List<ClassItemData>> {
    /**
     * Defaults give 8 items per page; ItemPagerHelper changes them to 1 row of 4.
     */
    public int mRows = 2;
    public int mColumns = 4;

    private ItemClickListener mItemClickListener;
    /**
     * The full flat list; the pages handed to the superclass are regrouped from it on every
     * change.
     */
    public List<ClassItemData> mItemList = new ArrayList<>();//存放所有的要显示的数据

    public int getRows() {
        return mRows;
    }

    public void setRows(int rows) {
        this.mRows = rows;
    }

    public int getColumns() {
        return mColumns;
    }

    public void setColumns(int columns) {
        this.mColumns = columns;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    /**
     * 这是刷新数据，而不是 addDatas
     *
     * @param datas 设置数据
     */
    public void setDatas(List<ClassItemData> datas) {
        // Clearing first turns the append in updateDatas into a replacement of all items.
        mItemList.clear();
        updateDatas(datas);
    }

    public void addDatas(List<ClassItemData> datas) {
        updateDatas(datas);
    }


    private void updateDatas(List<ClassItemData> datas) {
        // Null or empty input leaves mItemList unchanged, but the pages are still recomputed and
        // pushed to the superclass.
        if (datas != null && !datas.isEmpty()) {
            mItemList.addAll(datas);
        }
        List<List<ClassItemData>> list = ItemDataHelper.getPagerAdapterDatas(mItemList, mRows, mColumns);
        super.setDatas(list);
    }


    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        LinearLayout container = new LinearLayout(parent.getContext());
        // ViewPager.LayoutParams because this container is the view the pager itself holds.
        container.setLayoutParams(new ViewPager.LayoutParams());

        GridView gridView = new GridView(parent.getContext());
        gridView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gridView.setNumColumns(mColumns);
        // The fixed id lets fillView find the grid inside whatever page view it is given.
        gridView.setId(R.id.idOfGridView);

        container.addView(gridView);
        return container;
    }

    @Override
    protected void fillView(int position, View view, ViewGroup parent, List<ClassItemData> data) {
        GridView gridView = view.findViewById(R.id.idOfGridView);
        // A fresh adapter is built on every bind from this page's list, so the click position is
        // relative to this page; for example with 4 per page, position 1 on the second page is
        // item 5 of mItemList.
        final ItemGridAdapter gridAdapter = new ItemGridAdapter(); //每一页的数据的adapter
        gridAdapter.setDatas(data);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(mItemClickListener != null){
                    mItemClickListener.onItemClick(gridAdapter.getItem(position));
                }
            }
        });
    }

}
