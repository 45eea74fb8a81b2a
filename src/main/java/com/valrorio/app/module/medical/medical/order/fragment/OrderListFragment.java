/*
 * Shows one category of orders, chosen by the type passed to newInstance, as a paged list with
 * pull-to-refresh and load-more. The OrderListPresenterImpl built in initData requests pages, and
 * its results arrive through setOrderList, which replaces the data, or addOrderList, which
 * appends. The first load waits until the page is both resumed and visible, and EventBus refresh
 * events reload it after that. Confirming an order posts a refresh aimed at the order-in-progress
 * page.
 */
package com.valrorio.app.module.medical.medical.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.event.Event;
import com.valrorio.app.module.medical.medical.order.OrderDetailActivity;
import com.valrorio.app.module.medical.medical.order.adapter.OrderListAdapter;
import com.valrorio.app.module.medical.medical.order.bean.OrderListItemBean;
import com.valrorio.app.module.medical.medical.order.contract.OrderListContract;
import com.valrorio.app.module.medical.medical.order.contract.impl.OrderListPresenterImpl;
import com.valrorio.app.module.utils.ListViewUtils;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderListFragment extends BaseFragment implements OrderListContract.View{

    private static final String ORDER_TYPE = "orderType";
    /**
     * Page size for both pull-to-refresh and load-more requests, and the minimum size of an
     * event-driven reload.
     */
    private static final int DATA_PAGE_SIZE = 20;

    /**
     * These values double as the page index in OrderIndexFragment and as the target that onEvent
     * matches against.
     */
    public static final int ORDER_TYPE_APPLY_IN_PROGRESS = 0;
    public static final int ORDER_TYPE_DELIVER_UN_START = 1;
    public static final int ORDER_TYPE_ORDER_IN_PROGRESS = 2;
    public static final int ORDER_TYPE_SERVICE_COMPLETE = 3;
    public static final int ORDER_TYPE_SERVICE_CANCEL = 4;

    /**
     * Overwritten in initData from the arguments. A fragment created without the key reads
     * Bundle's default of 0 there, which is the apply-in-progress type.
     */
    private int mOrderType = ORDER_TYPE_DELIVER_UN_START;

    private OrderListAdapter mOrderListAdapter = new OrderListAdapter();

    private EmptyRecyclerView mRvOrderList;

    private SmartRefreshLayout mRefreshLayout;

    /**
     * Stays true until the first automatic refresh has started. It gates both that lazy first load
     * and the -1 broadcast reload in onEvent.
     */
    private boolean isFirstIn = true;

    private OrderListContract.Presenter mContractPresenter;

    public static OrderListFragment newInstance(int orderListType) {

        Bundle args = new Bundle();
        OrderListFragment fragment = new OrderListFragment();
        args.putInt(ORDER_TYPE, orderListType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list_page;
    }


    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mRvOrderList = rootView.findViewById(R.id.rv_order_list);
        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, where the presenter is also detached.
        EventBus.getDefault().register(this);
        initData();
        configView();
        setEvent();

    }
    private void initData() {
        mOrderType = getArguments().getInt(ORDER_TYPE);
        mContractPresenter = new OrderListPresenterImpl(this, mOrderType);
    }

    private void  configView() {
        mRvOrderList.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        mRvOrderList.setAdapter(mOrderListAdapter);
        ListViewUtils.setDefaultEmpty(mRvOrderList);
    }

    private void setEvent() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshList(0, DATA_PAGE_SIZE);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The offset is the current item count, so with 20 items loaded the next request
                // starts at 20 and asks for 20 more.
                mContractPresenter.getOrderList(getListCount(), DATA_PAGE_SIZE, true);
            }
        });

        mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, so the detail screen opens for the
                // tapped order's id.
                OrderDetailActivity.start(getHoldingActivity(), mOrderListAdapter.getItem(position).getOrderId());
            }
        });

        mOrderListAdapter.setConfirmListener(new OrderListAdapter.OrderConfirmListener() {
            @Override
            public void onOrderConfirm(OrderListItemBean item) {
                mContractPresenter.confirmOrder(item.getOrderId());
            }
        });
    }

    private void refreshList(int start, int size) {
        mContractPresenter.getOrderList(start, size, false);
    }

    /**
     * 设置Presenter
     *
     * @param presenter
     */
    @Override
    public void setPresenter(OrderListContract.Presenter presenter) {

    }

    @Override
    public void setOrderList(List<OrderListItemBean> orderList) {
        mOrderListAdapter.setNewData(orderList);
        // New data replaces the list, so this ends a pull-to-refresh spinner.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void addOrderList(List<OrderListItemBean> orderList) {
        mOrderListAdapter.addData(orderList);
        // Appended data ends the load-more spinner.
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void confirmOrderSuccess() {
        // Every registered list page receives this event, but only the order-in-progress page
        // (type 2) matches the target, so it reloads even if it was never shown. The page that
        // confirmed reloads only if it is itself type 2.
        EventBus.getDefault().post(new Event.OrderListRefreshList(ORDER_TYPE_ORDER_IN_PROGRESS));
    }

    @Override
    public int getListCount() {
        return mOrderListAdapter.getItemCount();
    }

    @Override
    public void onDestroy() {
        mContractPresenter.detach();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Neighbouring pages are resumed with a false visibility hint and skip this. The current
        // page loads here because setUserVisibleHint may have run before its views existed.
        if(isFirstIn && getUserVisibleHint()) {
            mRefreshLayout.autoRefresh();
            isFirstIn = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isFirstIn && isVisibleToUser) {
            try {
                // autoRefresh runs before the flag is cleared. If the refresh layout is still
                // null, the exception leaves isFirstIn true, and onResume performs the first load
                // instead.
                mRefreshLayout.autoRefresh();
                isFirstIn = false;
            }catch (Exception e){
                //下拉刷新可能还没初始化
            }
        }
    }

    @Subscribe
    public void onEvent(Event.OrderListRefreshList event) {
        int target = event.getRefreshTarget();
        // && binds before ||. A broadcast (-1) reaches only pages that have already loaded, while
        // a targeted event reloads its page regardless. The reload asks for the current count, so
        // 40 items reload as 0..40. A shorter or empty list asks for a full page.
        if(!isFirstIn && target == -1 || target == mOrderType) {
            refreshList(0, Math.max(getListCount(), DATA_PAGE_SIZE));
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Both spinners are stopped because either a refresh or a load-more may be pending. The
        // stop is posted 16 ms later through the view, so getView() must be non-null when this is
        // called.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
            }
        }, 16);
        super.dismissLoadingDialog();
    }
}
