package com.valrorio.app.module.common.fragment.ptr;

/**
 * 列表相关操作接口
 */

public interface IPtrList {

    /**
     * 下拉刷新
     */
    void onRefresh();

    /**
     * 上拉加载
     */
    void onLoadMore();
}
