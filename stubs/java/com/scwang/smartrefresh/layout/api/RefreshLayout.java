/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from this app's calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局接口，刷新/加载回调的参数类型。
 */
public interface RefreshLayout {
    /** 结束加载更多 */
    void finishLoadmore();
}
