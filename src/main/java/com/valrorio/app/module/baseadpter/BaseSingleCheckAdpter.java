/*
 * Keeps at most one selected item for a BaseAdpter by clearing the selection list before every
 * add.
 */
package com.valrorio.app.module.baseadpter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSingleCheckAdpter<T> extends BaseAdpter<T> {
    private List<T> mDatas = new ArrayList<>();
    private List<T> mSingleDatas = new ArrayList<>();

    public boolean isSelect(T data) {
        return mSingleDatas.contains(data);
    }
    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the rows.
     */
    public void clearSelect() {
        mSingleDatas.clear();
    }
    public void checkSingleSelect(T data) {
        mSingleDatas.clear();
        mSingleDatas.add(data);
        notifyDataSetChanged();
    }
    public T getCheckData() {
        // Returns null when nothing is selected.
        return (mSingleDatas.size() == 0) ? null : mSingleDatas.get(0);
    }
    public void setCheckData(T data) {
        mSingleDatas.clear();
        mSingleDatas.add(data);
        notifyDataSetChanged();
    }
}
