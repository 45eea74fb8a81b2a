/*
 * Adds multi-selection to BaseAdpter with a list of chosen items matched by equals. Each selection
 * change calls notifyDataSetChanged so the rows redraw.
 */
package com.valrorio.app.module.baseadpter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCheckAdpter<T> extends BaseAdpter<T> {
    public List<T> mCheckDatas = new ArrayList<>();
    //---------------------基础功能-----------------
    public void checkPosition(T data) {
        // Toggles: a second call with an equal item removes it.
        if(mCheckDatas.contains(data)) {
            mCheckDatas.remove(data);
        } else {
            mCheckDatas.add(data);
        }
        notifyDataSetChanged();
    }
    public boolean isSelect(T data) {
        return mCheckDatas.contains(data);
    }

    //---------------------全选反选-----------------
    public void selectAll(boolean isAll) {
        if(!isAll) {
            mCheckDatas.clear();
        } else {
            for(int i = 0; i < getDatas().size(); i++) {
                if(!mCheckDatas.contains(getDatas().get(i))) {
                    mCheckDatas.add(getDatas().get(i));
                }
            }
        }
        notifyDataSetChanged();
    }
    public boolean isSelectAll() {
        // Compares counts only; for example, 0 items with 0 selected gives true.
        return mCheckDatas.size() == getDatas().size();
    }
    //---------------------获取功能-----------------
    public List<T> getCheckDatas() {
        // Returns the live list; edits made through it skip notifyDataSetChanged.
        return mCheckDatas;
    }
    public int getCheckSize() {
        return mCheckDatas.size();
    }
}
