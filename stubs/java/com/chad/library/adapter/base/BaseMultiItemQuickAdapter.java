/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's calls. */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 多布局 adapter：行类型取 item.getItemType()，布局用 addItemType 登记的那个。
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    int getDataViewType(int index) {
        return getData().get(index).getItemType();
    }

    @Override
    int getLayoutResId(int viewType) {
        // An unregistered type yields 0 here, where the library returns its not-found code.
        return mLayouts.get(viewType);
    }
}
