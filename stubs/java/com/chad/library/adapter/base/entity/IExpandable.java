/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's calls. */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * 可展开/收起的项，BaseQuickAdapter.expand/collapse 据此插入或移除子项。
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** 层级，顶层为 0 */
    int getLevel();
}
