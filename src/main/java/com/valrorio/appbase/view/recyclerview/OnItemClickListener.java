package com.valrorio.appbase.view.recyclerview;

import android.view.View;

/**
 * 点击事件监听器
 *
 * @param <T> Item 数据类型
 */
public interface OnItemClickListener<T>
{
    /**
     * 某一项被点击事件回调
     *
     * @param adapter
     * @param view    被点击的 Item View
     * @param pos     被点击的数据索引
     * @param data    被点击的数据
     */
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int pos, T data);
}
