/*
 * Hosts a SmartRefreshLayout around an EmptyRecyclerView and passes pull-down refresh and pull-up
 * load-more gestures on to the IPtrList the caller supplies. The refresh mode, the IPtrInit and
 * the first-resume flag must be set before initView runs, because initView reads the two enable
 * flags and hands the RecyclerView to IPtrInit only once. Later toggles go through enableRefresh
 * and enableLodemore, which act on the layout directly. The caller ends each gesture with
 * refreshComplete or loadMoreComplete.
 */
package com.valrorio.app.module.common.fragment.ptr;

import com.tellenia.zgph.R;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.utils.ListViewUtils;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 有下拉刷新、加载更多的列表
 * 使用方式：
 * 1、设置refresh的模式
 * 2、实现 IPtrList 和 IPtrInit的相关方法，实现主动的刷新和加载更多
 */

public class PtrListFragment extends BaseFragment{

    private SmartRefreshLayout mRefreshLayout;
    private EmptyRecyclerView mRecyclerView;

    private IPtrList mPtrList;
    /**
     * These two flags reach the layout only in initView, so calling setRefreshMode afterwards does
     * not change the layout.
     */
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;
    /**
     * One-shot flag: the first onResume after it is set consumes it.
     */
    private boolean isFirstInRefresh = false;

    private IPtrInit mPtrInit;

    public void setIPtrList(IPtrList ptrList) {
        this.mPtrList = ptrList;
    }

    public void setIPtrInit(IPtrInit init) {
        this.mPtrInit = init;
    }

    @Override
    protected TitleView initTitleView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_fragment_ptr_list;
    }

    @Override
    protected void initView() {
        mRefreshLayout = getViews(R.id.refresh_layout);
        mRefreshLayout.setEnableRefresh(refreshEnable); //是否下拉刷新
        mRefreshLayout.setEnableLoadMore(loadMoreEnable); //是否上拉加载

        mRecyclerView = getViews(R.id.recycler_view);

        // Without an IPtrInit the RecyclerView gets no setup from here, only the default empty
        // view below.
        if (mPtrInit != null){
            mPtrInit.initRecyclerView(mRecyclerView);
        }
        // Runs after the caller's setup, so the default empty view is applied to the RecyclerView
        // as the caller configured it.
        ListViewUtils.setDefaultEmpty(mRecyclerView);
    }

    @Override
    protected void initData() {}

    @Override
    protected void setEvent() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The listener is checked when the gesture happens, so setIPtrList may be called
                // after setEvent has run.
                if (mPtrList != null) mPtrList.onRefresh();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (mPtrList != null) mPtrList.onLoadMore();
            }
        });
    }


    // =================================================================================
    // 接口方法

    /**
     * 设置是否打开下拉刷新/上拉加载
     * @param refreshEnable
     * @param loadMoreEnable
     */
    public void setRefreshMode(boolean refreshEnable, boolean loadMoreEnable) {
        this.refreshEnable = refreshEnable;
        this.loadMoreEnable = loadMoreEnable;
    }

    /**
     * Works on mRefreshLayout directly, so it can only be called after initView has assigned it.
     */
    public void enableRefresh(boolean enable) {
        this.mRefreshLayout.setEnableRefresh(enable);
    }

    public void enableLodemore(boolean enable) {
        this.mRefreshLayout.setEnableLoadMore(enable);
    }

    /**
     * 下拉刷新结束
     */
    public void refreshComplete() {
        // The layout stays in its refreshing state until this is called.
        mRefreshLayout.finishRefresh();
    }

    /**
     * 加载更多结束
     */
    public void loadMoreComplete() {
        mRefreshLayout.finishLoadmore();
    }


    /**
     * 自动触发下拉刷新
     */
    public void autoRefresh() {
        mRefreshLayout.autoRefresh();
    }


    /***
     * 在onResume生命周期中，是否自动触发刷新
     * @param refresh
     */
    public void setAutoRefreshFirstIn(boolean refresh) {
        this.isFirstInRefresh = refresh;
    }

    // =================================================================================
    // 生命周期
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstInRefresh) {
            // The flag is cleared after the first auto refresh so that later resumes do not
            // refresh again.
            mRefreshLayout.autoRefresh();
            isFirstInRefresh = false;
        }
    }
}
