/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's calls. */
package com.chad.library.adapter.base.entity;

/**
 * 多布局列表的项：getItemType 决定所用布局。
 */
public interface MultiItemEntity {
    int getItemType();
}
