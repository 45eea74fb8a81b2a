/*
 * Binds each order in a recycler list to a card showing store name, goods count, totals, freight
 * and status text, and fills a nested goods list with one ListGoodsAdapter per card. The order's
 * numeric state is turned into an OrderStatus, and that status decides which action buttons show
 * and which click handlers they get. The handlers either open pay, logistics or comment screens
 * through the host UsualFragment, or pass the order to a BuyAgainHelper or ReceiveHelper. Both
 * helpers are created lazily and are released through onFragmentDestory.
 */
package com.valrorio.app.module.order.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.lib.view.AdapterLinearLayout;
import com.valrorio.app.module.mall.view.MallPayWayFragment;
import com.valrorio.app.module.order.OrderConstant;
import com.valrorio.app.module.order.bean.OrderListBean;
import com.valrorio.app.module.order.bean.OrderStatus;
import com.valrorio.app.module.order.utils.BuyAgainHelper;
import com.valrorio.app.module.order.utils.GoodsListConverter;
import com.valrorio.app.module.order.utils.OrderCommentBeanConverter;
import com.valrorio.app.module.order.utils.ReceiveHelper;
import com.valrorio.app.module.service.view.OrderServiceCommentFragment;
import com.valrorio.app.module.service.view.OrderServiceLogisticsDetailFragment;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListBean> {

    /**
     * Host fragment used to start other screens, to finish itself after the pay click, and to
     * build both helpers.
     */
    private UsualFragment mUsualFragment;

    public OrderListAdapter(UsualFragment fragment) {
        mUsualFragment = fragment;
    }

    @Override
    protected void onBindViewHolder(BaseRecyclerAdapter.ViewHolder viewHolder, int position,
            final OrderListBean data) {

        // The goods adapter is stored on the row's AdapterLinearLayout, so a recycled row keeps
        // its adapter and only a fresh row view creates one.
        AdapterLinearLayout goodsListLayout = viewHolder.findViewById(R.id.goods_list);
        ListGoodsAdapter adapter = (ListGoodsAdapter) goodsListLayout.getAdapter();
        if (adapter == null) {
            adapter = new ListGoodsAdapter();
            goodsListLayout.setAdapter(adapter);
        }
        adapter.setOrderListBean(data);

        TextView tvStoreName = viewHolder.findViewById(R.id.tv_store_name);
        TextView orderListItemStatusText = viewHolder.findViewById(R.id.tv_status);
        TextView orderListItemGoodsCountText = viewHolder.findViewById(R.id.order_list_total_goods_count_text);
        TextView orderListItemGoodsPriceText = viewHolder.findViewById(R.id.order_list_goods_total_price_text);
        TextView orderListItemGoodsFreightText = viewHolder.findViewById(R.id.order_list_goods_tip_shipping_cost_text);

        tvStoreName.setText(data.mExtra.getStoreName());

        // longValue is called on each amount before PriceUtil formats it, so a null order or
        // freight amount throws here.
        orderListItemGoodsCountText.setText(orderListItemGoodsCountText.getResources()
                .getString(R.string.user_order_list_item_goods_count, data.mExtra.getGoodsNum()));
        orderListItemGoodsPriceText.setText(orderListItemGoodsPriceText.getResources()
                .getString(R.string.format_string_amount, PriceUtil.format(data.mExtra.getOrderAmount().longValue())));
        orderListItemGoodsFreightText.setText(orderListItemGoodsFreightText.getResources()
                .getString(R.string.user_order_list_item_goods_freight,
                        PriceUtil.format(data.mExtra.getFreightAmount().longValue())));
        // Unknown state codes fall back to ORDER_STATE_CANCEL inside getOrderStatusByCode, so they
        // show the closed-order text.
        orderListItemStatusText.setText(getStatus(data.mExtra.getState()).getDesc());

        adapter.setDatas(data.mExtra.getGoodsList());
        // A new listener is set on every bind, replacing the one left from the order this row
        // showed before; clicks do nothing while no OrderItemClickListener is set.
        tvStoreName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderItemClickListener != null) {
                    orderItemClickListener.onStoreNameClick(data);
                }
            }
        });
        initOptionButtons(viewHolder, data, getStatus(data.mExtra.getState()));

    }

    /**
     * Widens the int state to the long that getOrderStatusByCode takes.
     */
    private OrderStatus getStatus(int status) {
        return OrderStatus.getOrderStatusByCode(status);
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = layoutInflater.inflate(R.layout.item_order_list, parent, false);
        return new BaseRecyclerAdapter.ViewHolder(itemView);
    }

    /**
     * One listener shared by all rows; it may be null.
     */
    private OrderItemClickListener orderItemClickListener;

    public void setOrderItemClickListener(OrderItemClickListener orderItemClickListener) {
        this.orderItemClickListener = orderItemClickListener;
    }

    public interface OrderItemClickListener {
        void onStoreNameClick(OrderListBean bean);
    }


    //################################ 按钮列表 start ####################################################################


    private void initOptionButtons(BaseRecyclerAdapter.ViewHolder viewHolder, final OrderListBean data, OrderStatus orderStatus) {
        View optionLayout = viewHolder.findViewById(R.id.order_list_item_option_layout);
        Button logisticsButton = viewHolder.findViewById(R.id.order_list_item_option_btn_logistics);
        Button commentButton = viewHolder.findViewById(R.id.order_list_item_option_btn_comment);
        Button receiveButton = viewHolder.findViewById(R.id.order_list_item_option_btn_receive);
        Button againButton = viewHolder.findViewById(R.id.order_list_item_option_btn_again);
        Button payButton = viewHolder.findViewById(R.id.order_list_item_option_btn_pay);


        // The whole bar is hidden only for orders waiting for delivery, which no branch below
        // gives a button.
        setViewVisible(orderStatus != OrderStatus.ORDER_STATE_WAIT_DELIVER, optionLayout); // 初始化整个Button栏
        setViewVisible(false, logisticsButton);
        setViewVisible(false, commentButton);
        setViewVisible(false, receiveButton);
        setViewVisible(false, againButton);
        setViewVisible(false, payButton);
        setViewClick(logisticsButton, null);
        setViewClick(commentButton, null);
        setViewClick(receiveButton, null);
        setViewClick(againButton, null);
        setViewClick(payButton, null);

        if (orderStatus == OrderStatus.ORDER_STATE_UNPAY) { // 去付款
            setViewVisible(true, payButton);
            setViewClick(payButton, createToPayListener(data));
        } else if (orderStatus == OrderStatus.ORDER_STATE_WAIT_RECEIVE) {
            setViewVisible(true, logisticsButton); // 查看物流
            setViewVisible(true, receiveButton); // 确认收货

            setViewClick(logisticsButton, createLogisticsListener(data));
            setViewClick(receiveButton, createReceiveListener(data));
        } else if (orderStatus == OrderStatus.ORDER_STATE_COMPLETE) {
            setViewVisible(true, logisticsButton);
            // The comment button gets its listener even when hidden, but a GONE view receives no
            // clicks.
            setViewVisible(OrderConstant.ORDER_NEED_EVALUATE.equals(data.mExtra.getNeedEvaluate()), commentButton); // 待评价是需要隐藏的
            setViewVisible(true, againButton);

            setViewClick(logisticsButton, createLogisticsListener(data));
            setViewClick(commentButton, createCommentListener(data));
            setViewClick(againButton, createAgainListener(data));
        } else if (orderStatus == OrderStatus.ORDER_STATE_CANCEL) {
            setViewVisible(true, againButton);
            setViewClick(againButton, createAgainListener(data));
        }
    }

    /**
     * Starts the pay screen with the order id under the "payid" extra, then finishes the host
     * fragment, so the list closes once the user goes to payment.
     */
    private View.OnClickListener createToPayListener(final OrderListBean data) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("payid", data.mExtra.getOrderId());
                mUsualFragment.startFrameActivity(MallPayWayFragment.class, intent);
                mUsualFragment.finish();
            }
        };
    }

    /**
     * Passes the first goods item's image, the goods count boxed as a Long, and the logistics
     * number, carrier name and carrier code; get(0) throws if the goods list is empty.
     */
    private View.OnClickListener createLogisticsListener(final OrderListBean data) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderServiceLogisticsDetailFragment.start(mUsualFragment,
                        data.mExtra.getGoodsList().get(0).getImage(),
                        new Long(data.mExtra.getGoodsNum()),
                        data.mExtra.getLogisNumber(),
                        data.mExtra.getLogisCorp(),
                        data.mExtra.getLogisCorpCode());
            }
        };
    }

    /**
     * Confirmation is handled by the shared ReceiveHelper, which gets only the order id.
     */
    private View.OnClickListener createReceiveListener(final OrderListBean data) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReceiveHelper().showReceiveTip(data.mExtra.getOrderId());
            }
        };
    }

    private View.OnClickListener createCommentListener(final OrderListBean data) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderServiceCommentFragment.start(mUsualFragment,
                        OrderCommentBeanConverter.converterOrderList(data.mExtra));
            }
        };
    }

    /**
     * Converts all goods entries of the order into one buy-again request and passes it to the
     * shared BuyAgainHelper.
     */
    private View.OnClickListener createAgainListener(final OrderListBean data) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBuyAgainHelper().toBuyAgain(
                        GoodsListConverter.createBuyAgainRequestParam(data.mExtra.getGoodsList()));

            }
        };
    }


    /**
     * Created on first use and shared by every row's buy-again button.
     */
    private BuyAgainHelper mBuyAgainHelper;

    private BuyAgainHelper getBuyAgainHelper() {
        if (mBuyAgainHelper == null) {
            mBuyAgainHelper = new BuyAgainHelper(mUsualFragment);
        }
        return mBuyAgainHelper;
    }


    /**
     * Created on first use and shared by every row's receive button.
     */
    private ReceiveHelper mReceiveHelper;

    private ReceiveHelper getReceiveHelper() {
        if (mReceiveHelper == null) {
            mReceiveHelper = new ReceiveHelper(mUsualFragment);
        }
        return mReceiveHelper;
    }

    /**
     * Calls onDestory on both helpers; a helper no click has used yet is created here just to be
     * destroyed.
     */
    public void onFragmentDestory() {
        getBuyAgainHelper().onDestory();
        getReceiveHelper().onDestory();
    }

    /**
     * GONE rather than INVISIBLE, so hidden buttons take no space in the bar.
     */
    private void setViewVisible(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Passing null removes any listener a recycled row still had.
     */
    private void setViewClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
    //################################ 按钮列表 end ####################################################################

}
