package com.valrorio.appbase.view.recyclerview;

import android.view.View;

/**
 * 长按事件监听器
 *
 * @param <T> Item 数据类型
 */
public interface OnItemLongClickListener<T>
{
    /**
     * 某一项被长按事件回调
     *
     * @param adapter
     * @param view    被长按的 Item View
     * @param pos     被长按的数据索引
     * @param data    被长按的数据
     */
    public boolean onItemLongClick(BaseRecyclerAdapter adapter, View view, int pos, T data);
}
