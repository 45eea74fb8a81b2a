/*
 * Lets a caller set up the list's RecyclerView while the pull-to-refresh list fragment builds its
 * views.
 */
package com.valrorio.app.module.common.fragment.ptr;

import android.support.v7.widget.RecyclerView;

public interface IPtrInit {

    /**
     * 子类需要初始化recyclerview的时候，调用此接口
     * @param recyclerView
     */
    void initRecyclerView(RecyclerView recyclerView);
}
