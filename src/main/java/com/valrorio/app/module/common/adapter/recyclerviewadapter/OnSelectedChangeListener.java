/*
 * Callback that reports an item's new selection state together with that item.
 */
package com.valrorio.app.module.common.adapter.recyclerviewadapter;

/**
 * 功能描述：选中条件发生改变
 */
public interface OnSelectedChangeListener<D>{
    void selectedChange(boolean isSelected , D data);
}
