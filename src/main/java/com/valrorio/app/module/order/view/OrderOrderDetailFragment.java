/*
 * Shows the details of one order. The order id comes from the launching intent, and each
 * pull-to-refresh asks the presenter to load that order. Results come back through setDetail,
 * onComplete, error or getDetailFailure. setDetail builds a new mOrderInfoHelper before anything
 * else runs, because the header, the refund panel, the bottom bar and the goods adapter all read
 * the order status from it. Event-bus events can refresh the screen or close it.
 */
package com.valrorio.app.module.order.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderInfoData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.lib.view.AdapterLinearLayout;
import com.valrorio.app.module.baseframework.BaseApplication;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.view.MallGoodsMainFragment;
import com.valrorio.app.module.mall.view.MallStoreFragment;
import com.valrorio.app.module.order.adapter.DetailGoodsAdapter;
import com.valrorio.app.module.order.bean.OrderStatus;
import com.valrorio.app.module.order.bean.RefundStatus;
import com.valrorio.app.module.order.contract.OrderDetailContract;
import com.valrorio.app.module.order.contract.impl.OrderDetailPresenter;
import com.valrorio.app.module.order.utils.OrderInfoHelper;
import com.valrorio.app.module.service.view.OrderServiceFragment;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderOrderDetailFragment extends BaseFragment implements OrderDetailContract.View, BottomOptionsCallback {
    private static final String DATA_ORDER_ID = "orderId";

    private static final String FRAGMENT_TAG = "bottomFragment";

    @BindView(R.id.goods_list)
    AdapterLinearLayout mGoodsList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_order_refund_panel)
    View mOrderRefundPanelView;
    @BindView(R.id.btn_order_refund)
    Button mOrderRefundBtn;
    private DetailGoodsAdapter mAdapter = new DetailGoodsAdapter();
    private Long orderId;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_order_detail;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void handleIntentData(Intent intent) {
        super.handleIntentData(intent);
        // A missing extra gives -1, which start() never writes because it only passes positive
        // ids, so -1 means the screen was opened without a usable order.
        orderId = intent.getLongExtra(DATA_ORDER_ID, -1);
        Logs.d("hentic", "orderid:" + orderId);
        if (orderId == -1) {
            showToast("参数错误！");
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mAdapter.setParentFragment(getUsualFragment());
        // Tapping a goods row opens the goods page, passing that row's goods id and SPU id.
        mAdapter.setGoodsItemClickListener(new DetailGoodsAdapter.GoodsItemClickListener() {
            @Override
            public void onGoodsItemClick(UserMobileResOrderGoodsListData data) {
                Intent intent = new Intent();
                intent.putExtra("goodsid", data.getGoodsId());
                intent.putExtra("spuid", data.getGoodsSpuId());
                startFrameActivity(MallGoodsMainFragment.class, intent);
            }
        });
        mGoodsList.setAdapter(mAdapter);
        // Paging is off because one request returns the whole order, goods list included.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void setEvent() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every pull reloads the full order detail. The presenter replies through
                // setDetail or getDetailFailure, and onComplete stops the spinner.
                mContractPresenter.getOrderDetail(orderId);
            }
        });
    }

    /**
     * Built when the fragment is constructed, with this fragment as its view, and detached in
     * onDestroy.
     */
    private OrderDetailContract.Presenter mContractPresenter = new OrderDetailPresenter(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContractPresenter.detach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // autoRefresh is posted to the view's queue 16 ms later instead of being called here
        // directly, so every return to the started state reloads the order.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.autoRefresh();
            }
        }, 16L);
    }


    /**
     * A null, zero or negative id (for example 0 or -5) shows a toast and opens nothing. Any other
     * id is passed as a long extra, which handleIntentData reads back.
     */
    public static void start(UsualFragment from, Long orderId) {
        if (orderId != null && orderId > 0) {
            Intent intent = new Intent();
            intent.putExtra(DATA_ORDER_ID, orderId);
            from.startFrameActivity(OrderOrderDetailFragment.class, intent);
        } else {
            from.showToast("参数数据！");
        }
    }


    /**
     * Stays null until the first non-null setDetail. showOrderInfo, switchOrderRefundPanel and
     * showBottomFragment all dereference it, so they only run from setDetail.
     */
    private OrderInfoHelper mOrderInfoHelper;


    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(OrderDetailContract.Presenter presenter) {

    }

    @Override
    public void setDetail(final UserMobileResOrderInfoData orderInfoData) {
        // A null response leaves every view as it was.
        if (orderInfoData != null) {
            mOrderInfoHelper = new OrderInfoHelper();
            mOrderInfoHelper.setOrderInfoData(orderInfoData);
            //设置信息
            showOrderInfo(orderInfoData);
            showBottomFragment(orderInfoData);

            //退款
            switchOrderRefundPanel(mOrderInfoHelper.showOrderRefundBtn());
            // The adapter gets the status, the full order and its goods list, in that order,
            // before setDatas draws the rows.
            mAdapter.setOrderStatus(mOrderInfoHelper.getOrderStatus());
            mAdapter.setOrderInfoData(orderInfoData);
            mAdapter.setDatas(orderInfoData.getGoodsList());
        }
    }

    /**
     * 退款UI处理
     * @param visible
     */
    private void switchOrderRefundPanel(boolean visible) {
        // Visibility and clickability both follow visible. The label and the click listener are
        // still set when the panel is hidden.
        mOrderRefundPanelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        final RefundStatus orderRefundStatus = mOrderInfoHelper.getOrderRefundStatus();
        // Only these three refund states change the label. Any other state keeps whatever text the
        // button had before.
        switch (orderRefundStatus) {
            case REFUND_APPLY:
                mOrderRefundBtn.setText("退款");
                break;
            case REFUND_IN_PROGRESS:
                mOrderRefundBtn.setText("正在退款");
                break;
            case REFUND_SUCCESS:
                mOrderRefundBtn.setText("退款成功");
                break;
        }
        mOrderRefundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions from navigation are printed and swallowed, so a bad refund bean or
                // order id does not crash the click.
                try {
                    // Only REFUND_APPLY starts a new refund from the helper's refund bean. Refunds
                    // in progress or finished open the service page for this order id with 0 as
                    // the second id.
                    if (RefundStatus.REFUND_APPLY.equals(orderRefundStatus)) {
                        OrderServiceFragment.refundOrder(getUsualFragment(),
                                mOrderInfoHelper.getOrderRefundBean());
                    } else {
                        OrderServiceFragment.start(getUsualFragment(), mOrderInfoHelper.getOrderId(), 0L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mOrderRefundBtn.setClickable(visible);
    }

    @Override
    public void getDetailFailure() {
        // If the detail cannot be loaded, the screen closes instead of showing empty fields.
        finish();
    }

    private void showOrderInfo(final UserMobileResOrderInfoData data) {
        // The detail block is made visible only after data has arrived.
        setViewVisiable(true, R.id.layout_detail);
        setViewText(R.id.tv_order_sn, BaseApplication.getInstance().getResources()
                .getString(R.string.user_order_detail_order_sn, data.getOrderSn()));
        OrderStatus status = mOrderInfoHelper.getOrderStatus();
        setViewText(R.id.tv_order_status, status.getDetailDesc());
        // Only completed and cancelled orders show the time row. Both use finishTime, each with
        // its own format string. Every other status hides the row.
        if (status == OrderStatus.ORDER_STATE_COMPLETE) {//完成
            setViewText(R.id.tv_time, getString(R.string.user_order_detail_order_create_complete_time, data.getFinishTime()));
            setViewVisiable(true, R.id.tv_time);
        } else if (status == OrderStatus.ORDER_STATE_CANCEL) {//取消
            setViewText(R.id.tv_time, getString(R.string.user_order_detail_order_create_cancel_time, data.getFinishTime()));
            setViewVisiable(true, R.id.tv_time);
        } else {
            setViewVisiable(false, R.id.tv_time);
        }
        setViewText(R.id.tv_name, data.getRecvContacter());
        setViewText(R.id.tv_address, data.getRecvAddr());
        setViewText(R.id.tv_mobile, data.getRecvMobile());

        setViewText(R.id.tv_shop_name, data.getStoreName());

        setViewText(R.id.tv_goods_count, getString(R.string.user_order_list_item_goods_count, data.getGoodsNum()));
        // Goods count, amount and freight are each written into two views with identical text.
        setViewText(R.id.tv_goods_count_2, getString(R.string.user_order_list_item_goods_count, data.getGoodsNum()));
        // Amounts are unboxed to long before PriceUtil formats them.
        setViewText(R.id.tv_order_amount, getString(R.string.format_string_amount, PriceUtil.format(data.getOrderAmount().longValue())));//（您的顾客实际支付金额）

        setViewText(R.id.tv_order_amount_2, getString(R.string.format_string_amount, PriceUtil.format(data.getOrderAmount().longValue())));//（您的顾客实际支付金额）
        setViewText(R.id.tv_freight_amount, getString(R.string.user_order_list_item_goods_freight, PriceUtil.format(data.getFreightAmount().longValue())));
        setViewText(R.id.tv_freight_amount_2, getString(R.string.user_order_list_item_goods_freight, PriceUtil.format(data.getFreightAmount().longValue())));

        setViewText(R.id.tv_order_time, getString(R.string.user_order_detail_order_create_time, data.getCreatetime()));
        setViewText(R.id.tv_pay_type_name, data.getPayTypeName());
        // The payment-type row is hidden for unpaid orders, and also whenever the payment name is
        // empty.
        setViewVisiable(status != OrderStatus.ORDER_STATE_UNPAY && !TextUtils.isEmpty(data.getPayTypeName()), R.id.layout_payment_type);

        setViewText(R.id.tv_pay_type_name, data.getPayTypeName());

        showUnionCouponsInfo(data.getTradeUnionCoupons());

        // The listener captures this response's data, so tapping the store name opens the store
        // from the latest load.
        setViewOnClickListener(R.id.tv_shop_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("shopid", data.getStoreId());
                startFrameActivity(MallStoreFragment.class, intent);
            }
        });

    }


    /**
     * A null, zero or negative value hides the coupon row. For example, 0 hides it and 1500 shows
     * PriceUtil.format(1500) in the amount format.
     */
    private void showUnionCouponsInfo(Long coupons) {
        if (coupons == null || coupons <= 0) {
            setViewVisiable(false, R.id.layout_labor_coupon);
        } else {
            setViewVisiable(true, R.id.layout_labor_coupon);
            setViewText(R.id.tv_coupon_value, getString(R.string.format_string_amount, PriceUtil.format(coupons.longValue())));
        }
    }

    /**
     * The old bar is removed first, so repeated refreshes never stack bars. Unpaid and
     * waiting-to-receive orders get the big red bar, completed and cancelled orders get the
     * four-button bar, and every other status hides the container.
     */
    private void showBottomFragment(UserMobileResOrderInfoData data) {
        removeBottomBar();
        OrderBottomIntf bottom = null;
        //待付款
        OrderStatus status = mOrderInfoHelper.getOrderStatus();
        if (status == OrderStatus.ORDER_STATE_UNPAY ||
                status == OrderStatus.ORDER_STATE_WAIT_RECEIVE) {
            bottom = OrderDetailBottomBigRedFragment.newInstance();
        } else if (status == OrderStatus.ORDER_STATE_COMPLETE ||
                status == OrderStatus.ORDER_STATE_CANCEL) {
            bottom = OrderDetailBottomFourButtonFragment.newInstance();
        }

        if (bottom == null) {
            setViewVisiable(false, R.id.layout_bottom_options);
        } else {
            setViewVisiable(true, R.id.layout_bottom_options);
            bottom.setOrderData(data);
            // The bar is given this fragment as its BottomOptionsCallback.
            bottom.setOptionCallback(this);
            addBottomBar(bottom.getBottomFragment(getUsualFragment()));
        }
    }

    /**
     * A null fragment from the bar leaves the container empty but visible.
     */
    private void addBottomBar(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Replacing under FRAGMENT_TAG lets removeBottomBar find the bar later.
        // commitAllowingStateLoss lets the commit go through even after state is saved, when data
        // can still arrive, but the change may be lost on restore.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.layout_bottom_options, fragment, FRAGMENT_TAG);
        ft.commitAllowingStateLoss();
    }

    private void removeBottomBar() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null) {
            ft.remove(fragment);
        }
        // The transaction is committed even when no bar was found, which is an empty commit.
        ft.commitAllowingStateLoss();
    }


    @Override
    public void error(String msg) {
        showToast(msg);
    }

    @Override
    public void onComplete() {
        // The refresh layout is null-checked, and any exception from finishRefresh is ignored.
        if (mRefreshLayout != null) {
            try {
                mRefreshLayout.finishRefresh();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void finishDetail() {
        finish();
    }

    @Override
    public void removeBottom() {
        removeBottomBar();
    }

    @Override
    public void refreshOrder() {
        // autoRefresh fires the OnRefreshListener set in setEvent, which requests the detail
        // again.
        mRefreshLayout.autoRefresh();
    }


    /**
     * These handlers run on the main thread. A delete event shows a confirmation toast and then
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent.OnOrderDeleteEvent event) {
        showToast(getString(R.string.user_order_detail_delete_success));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent.OrderRefreshEvent event) {
        refreshOrder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent.OnFinishDetailGoodsEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent.OnFinishOrderEvent event) {
        finish();
    }
}
