/*
 * Shows one type of order as a list inside a child PtrListFragment. That child calls back into
 * this fragment to set up the RecyclerView, to refresh and to load more. newInstance stores the
 * type in the arguments, and initData reads it back. A refresh requests from offset 0 and replaces
 * the rows. Load-more requests from the current row count and appends. Whether a full page came
 * back decides if further load-more is allowed. Reloads happen on resume, on first visibility and
 * on order events.
 */
package com.valrorio.app.module.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.data.GlobeConstants;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.fragment.ptr.IPtrInit;
import com.valrorio.app.module.common.fragment.ptr.IPtrList;
import com.valrorio.app.module.common.fragment.ptr.PtrListFragment;
import com.valrorio.app.module.mall.view.MallStoreFragment;
import com.valrorio.app.module.order.adapter.OrderListAdapter;
import com.valrorio.app.module.order.bean.OrderListBean;
import com.valrorio.app.module.order.contract.OrderListContract;
import com.valrorio.app.module.order.contract.impl.OrderListPresenter;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;
import com.valrorio.appbase.view.recyclerview.OnItemClickListener;
import com.valrorio.appbase.view.title.TitleView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description:订单列表页
 */
public class OrderOrderListFragment extends BaseFragment implements IPtrList, IPtrInit, OrderListContract.View {
    private static final String DATA_ORDER_TYPE = "orderType";
    /**
     * The adapter is given this fragment and is told about destruction in onDestroy.
     */
    private OrderListAdapter mAdapter = new OrderListAdapter(this);
    private int mType;
    private OrderListContract.Presenter mContractPresenter = new OrderListPresenter(this);
    /**
     * Cleared only after a successful first autoRefresh from setUserVisibleHint. If
     * ptrListFragment was not ready and autoRefresh threw, the next time the page becomes visible
     * it tries again.
     */
    private boolean isFirstIn = true;
    private PtrListFragment ptrListFragment;
    private boolean isVisibleToUser = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_order_list;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
    }

    @Override
    protected void initData() {
        // getInt returns 0 when the key is absent. Fragments made through newInstance always carry
        // it.
        mType = getArguments().getInt(DATA_ORDER_TYPE);
    }

    @Override
    protected void initView() {

        // The layout must contain the ptr_fragment child. Registering both callbacks here makes
        // the child call initRecyclerView, onRefresh and onLoadMore on this fragment.
        ptrListFragment = (PtrListFragment) getChildFragmentManager().findFragmentById(R.id.ptr_fragment);
        ptrListFragment.setIPtrInit(this);
        ptrListFragment.setIPtrList(this);
    }

    @Override
    protected void setEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener<OrderListBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i, OrderListBean o) {
                // Opens the detail page. start() shows a toast instead when the order id is null
                // or not positive.
                OrderOrderDetailFragment.start(getUsualFragment(), o.mExtra.getOrderId());
            }
        });
        mAdapter.setOrderItemClickListener(new OrderListAdapter.OrderItemClickListener() {
            @Override
            public void onStoreNameClick(OrderListBean bean) {
                // Clicks whose bean or extra data is null are ignored.
                if(bean != null && bean.mExtra != null) {
                    Intent intent = new Intent();
                    intent.putExtra("shopid", bean.mExtra.getStoreId());
                    startFrameActivity(MallStoreFragment.class, intent);
                }
            }
        });
    }



    @Override
    public void onRefresh() {
        // A false loadMore flag makes setOrderData replace the adapter's rows.
        mContractPresenter.getOrderList(0, GlobeConstants.LIST_SIZE_PER_PAGE, mType, false);
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of rows already shown. For example, with 40 rows loaded the
        // request starts at 40, and a true flag makes the result append.
        mContractPresenter.getOrderList(mAdapter.getItemCount(), GlobeConstants.LIST_SIZE_PER_PAGE, mType, true);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        recyclerView.setAdapter(mAdapter);
    }


    public static OrderOrderListFragment newInstance(int type) {
        final Bundle args = new Bundle();
        OrderOrderListFragment fragment = new OrderOrderListFragment();
        args.putInt(DATA_ORDER_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(OrderListContract.Presenter presenter) {

    }

    @Override
    public void setOrderData(List<OrderListBean> dataList, boolean loadMore) {
        if (loadMore) {
            mAdapter.addDatas(dataList);
        } else {
            mAdapter.setDatas(dataList);
        }
        // A short page turns load-more off, for example 7 rows when the page size is 20. An
        // exactly full page keeps it on, so when the total is a multiple of the page size one
        // further request comes back empty.
        if (dataList.size() < GlobeConstants.LIST_SIZE_PER_PAGE) {
            ptrListFragment.enableLodemore(false);
        }else {
            ptrListFragment.enableLodemore(true);
        }
    }

    @Override
    public void error(String msg) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, including coming back from the detail screen.
        ptrListFragment.autoRefresh();
    }


    @Override
    public void onDestroy() {
        // The presenter is detached and the adapter released before the superclass teardown.
        mContractPresenter.detach();
        mAdapter.onFragmentDestory();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirstIn) {
            try {
                ptrListFragment.autoRefresh();
                isFirstIn = false;
            } catch (Exception e) {
                //有时候PtrListFragment还没有加载进来呢
            }
        }
    }

    /**
     * Without a thread mode these run on the posting thread. All three events simply reload from
     * the first page.
     */
    @Subscribe
    public void onEvent(DataEvent.OrderRefreshEvent event) {
        ptrListFragment.autoRefresh();
    }

    @Subscribe
    public void onEvent(DataEvent.OnFinishDetailGoodsEvent event) {
        ptrListFragment.autoRefresh();
    }

    @Subscribe
    public void onEvent(DataEvent.OnFinishOrderEvent event) {
        ptrListFragment.autoRefresh();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Hiding the loading dialog also ends both the refresh and the load-more indicators,
        // whichever request was running.
        ptrListFragment.loadMoreComplete();
        ptrListFragment.refreshComplete();
    }
}
