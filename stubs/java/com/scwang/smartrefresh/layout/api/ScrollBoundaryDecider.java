/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from this app's calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * 自定义内容的滚动边界：canLoadMore 为 true 时视为已滚到底，可触发加载更多。
 */
public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
