/*
 * Base screen for a list with pull-to-refresh and load-more, where a presenter drives data loading
 * and this view renders it. Setup runs in lifecycle order: initView finds the views, sets the
 * layout manager, adds an optional title and installs the empty view. Then onActivityCreated
 * creates and attaches the subclass's adapter and registers this fragment as the refresh listener.
 * onStart obtains and starts the presenter, and onStop detaches it and drops it. The presenter
 * calls back through the contract methods to replace or append data and to end the indicators, and
 * the first visit starts a refresh automatically.
 */
package com.valrorio.app.module.act.common.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.utils.ListViewUtils;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseListFragment extends BaseFragment
        implements BaseListContract.View, OnRefreshLoadMoreListener {

    /**
     * Set in onStart or through setPresenter and cleared in onStop, so it is non-null only while
     * the fragment is started.
     */
    private BaseListContract.Presenter mPresenter;
    private SmartRefreshLayout mSmartRefreshLayout;
    private EmptyRecyclerView mEmptyRecyclerView;
    private FrameLayout mTitleContainerFl;
    private View mEmptyView;

    private BaseQuickAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView(View views, Bundle savedInstanceState) {
        mSmartRefreshLayout = (SmartRefreshLayout) views.findViewById(R.id.refresh_layout);
        mEmptyRecyclerView = (EmptyRecyclerView) views.findViewById(R.id.recycler_view);

        // The layout manager comes from the overridable getLayoutManager, which by default is a
        // vertical linear one.
        mEmptyRecyclerView.setLayoutManager(getLayoutManager());

        mTitleContainerFl = (FrameLayout) views.findViewById(R.id.fl_title_container);
        // The title container is made visible only when the subclass returns a view. A null return
        // adds nothing.
        View titleView = getTitleView(LayoutInflater.from(getHoldingActivity()));
        if (titleView != null) {
            mTitleContainerFl.addView(titleView);
            mTitleContainerFl.setVisibility(View.VISIBLE);
        }

        // The returned empty view is kept so that setEmptyViewText can change its message later.
        mEmptyView = ListViewUtils.setDefaultEmpty(mEmptyRecyclerView);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created here, after initView has found the recycler view, so the data
        // methods can be used only from this point on.
        mAdapter = createRecyclerAdapter();
        mEmptyRecyclerView.setAdapter(mAdapter);

        setRefreshLayoutEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is fetched again on every start because onStop detaches it and sets the
        // field to null.
        mPresenter = getBaseListPresenter();
        mPresenter.start();
    }

    private void setRefreshLayoutEvent() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 设置title样式
     *
     * @param layoutInflater inflater工具
     * @return 要显示的标题View，返回null表示无标题
     */
    protected abstract View getTitleView(LayoutInflater layoutInflater);

    /**
     * 初始化Adapter
     *
     * @return adater对象
     */
    protected abstract BaseQuickAdapter createRecyclerAdapter();

    protected abstract BaseListContract.Presenter getBaseListPresenter();

    @Override
    public void onLoadMore(RefreshLayout mRefreshLayout) {
        mPresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout mRefreshLayout) {
        // Errors are logged, and the refresh indicator is then stopped here through
        // complete().
        try {
            mPresenter.refresh();
        } catch (Exception e) {
            e.printStackTrace();
            complete();
        }
    }

    @Override
    public void setNewDataList(List<?> newDataList) {
        mAdapter.setNewData(newDataList);
    }

    @Override
    public void addDataList(List<?> dataList) {
        mAdapter.addData(dataList);
    }

    @Override
    public void complete() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        mSmartRefreshLayout.setEnableRefresh(enable);
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        mSmartRefreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public int getListCount() {
        return mAdapter.getItemCount();
    }

    @Override
    public void setPresenter(BaseListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.detach();
        mPresenter = null;
    }

    public BaseListContract.Presenter getPresenter() {
        return mPresenter;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getHoldingActivity());
    }

    public EmptyRecyclerView getEmptyRecyclerView() {
        return mEmptyRecyclerView;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        complete();
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    protected void onFirstIn() {
        // The first visit calls autoRefresh, which shows the indicator and reaches onRefresh, and
        // through it the presenter's refresh.
        super.onFirstIn();
        getSmartRefreshLayout().autoRefresh();
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public void setEmptyViewText(String emptyText) {
        // mEmptyView is null until initView has run, and calling this earlier does nothing.
        if (mEmptyView != null) {
            TextView tvTip = mEmptyView.findViewById(R.id.common_emty_view_text);
            tvTip.setText(emptyText);
        }
    }
}
