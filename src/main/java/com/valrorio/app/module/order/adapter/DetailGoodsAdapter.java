/*
 * Extends the goods list for the order detail page with row clicks and an after-sales button. The
 * button's visibility, label and target depend on the order status and on the order-level and
 * goods-level refund states. GoodsAdapter.fillView asks isRefundBtnVisible and only then calls
 * setRefundBtn, so the order status and order info must be set before rows are bound. Row taps go
 * to GoodsItemClickListener. Button taps open the order service page or start a refund request.
 */
package com.valrorio.app.module.order.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderInfoData;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.order.bean.OrderStatus;
import com.valrorio.app.module.order.bean.RefundStatus;
import com.valrorio.app.module.service.bean.OrderRefundBean;
import com.valrorio.app.module.service.util.OrderRefundConverter;
import com.valrorio.app.module.service.view.OrderServiceFragment;
import com.valrorio.app.util.ViewHolder;

/**
 * Description：订单详情页商品列表的适配器
 */
public class DetailGoodsAdapter extends GoodsAdapter {

    public interface GoodsItemClickListener {
        void onGoodsItemClick(UserMobileResOrderGoodsListData data);
    }

    private UsualFragment mUsualFragment;
    private GoodsItemClickListener mGoodsItemClickListener;
    private OrderStatus mOrderStatus;
    private UserMobileResOrderInfoData mOrderInfoData;

    public void setParentFragment(UsualFragment fragment) {
        mUsualFragment = fragment;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        mOrderStatus = orderStatus;
    }

    public void setOrderInfoData(UserMobileResOrderInfoData orderInfoData) {
        this.mOrderInfoData = orderInfoData;
    }

    public void setGoodsItemClickListener(GoodsItemClickListener listener) {
        this.mGoodsItemClickListener = listener;
    }

    @Override
    protected void fillView(int position, View convertView, ViewGroup parent, final UserMobileResOrderGoodsListData data) {
        // The base call creates and tags the ViewHolder, so getTag below is non-null.
        super.fillView(position, convertView, parent, data);

        final ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.setRootViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRootViewClickEvent(v, holder, data);
            }
        });
    }

    private void onRootViewClickEvent(View view, ViewHolder holder, UserMobileResOrderGoodsListData data) {
        if (mGoodsItemClickListener != null) {
            mGoodsItemClickListener.onGoodsItemClick(data);
        }
    }

    @Override
    protected boolean isRefundBtnVisible(ViewHolder viewHolder, UserMobileResOrderGoodsListData data) {
        return !hideRefundBtn(data);
    }

    @Override
    protected void setRefundBtn(ViewHolder viewHolder, final UserMobileResOrderGoodsListData data) {
        super.setRefundBtn(viewHolder, data);

        // 设置售后服务按钮
        viewHolder.setVisible(R.id.btn_after_sales_service, View.VISIBLE)
                .setText(R.id.btn_after_sales_service, getRefundStatusDesc(data.getRefundState(), mOrderStatus))
                .setClick(R.id.btn_after_sales_service, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Case 1: for a whole-order refund whose order state is not apply, the
                        // service page opens for the order with goods id 0. Case 2: otherwise, if
                        // this goods' own state is apply, its data is converted into a refund
                        // request; in any other state the service page opens for this goods id.
                        if (isOrderRefund() && getRefundStatus(mOrderInfoData.getRefundState()) != RefundStatus.REFUND_APPLY) {
                            /**
                             * 1.订单全部退款且不处于申请退款状态时，不传goodsId
                             */
                            OrderServiceFragment.start(mUsualFragment, mOrderInfoData.getOrderId(), 0l);
                        } else {
                            /**
                             * 2.单商品退款的时候
                             */
                            if (getRefundStatus(data.getRefundState()) == RefundStatus.REFUND_APPLY) {
                                //申请退款
                                OrderRefundBean refundBean = OrderRefundConverter.converterOrderData(mOrderInfoData, data);
                                OrderServiceFragment.refundGoods(mUsualFragment, refundBean);
                            } else {
                                OrderServiceFragment.start(mUsualFragment, mOrderInfoData.getOrderId(), data.getGoodsId());
                            }
                        }
                    }
                });
    }

    /**
     * 隐藏售后服务按钮(申请售后)
     *
     * 1.订单待付款 || 待发货：不显示 2.订单取消：（订单全部退款成功）或（该商品退款成功）时显示，否则不显示
     * 3.其他情况显示
     */
    private boolean hideRefundBtn(UserMobileResOrderGoodsListData data) {
        // Unpaid or awaiting-delivery orders hide the button. A cancelled order shows it only when
        // the whole order, or this goods, was refunded successfully. For example, if only another
        // goods in a cancelled order succeeded, this row hides the button. Every other status
        // shows it.
        if (mOrderStatus == OrderStatus.ORDER_STATE_UNPAY || mOrderStatus == OrderStatus.ORDER_STATE_WAIT_DELIVER) {
            return true;
        } else if (mOrderStatus == OrderStatus.ORDER_STATE_CANCEL) {
            // 取消订单&&未退款成功时隐藏售后服务
            if (!((isOrderRefund() && isOrderRefundSuccess()) || isGoodsRefundSuccess(data))) {
                return true;
            }
        }
        return false;
    }

    private boolean isOrderRefund() {
        // A whole-order refund is flagged by the string "1"; null or any other value counts as no
        // whole-order refund.
        return "1".equals(mOrderInfoData.getIsAllOrderRefund());
    }

    private boolean isOrderRefundSuccess() {
        return getRefundStatus(mOrderInfoData.getRefundState()) == RefundStatus.REFUND_SUCCESS;
    }

    private boolean isGoodsRefundSuccess(UserMobileResOrderGoodsListData data) {
        return getRefundStatus(data.getRefundState()) == RefundStatus.REFUND_SUCCESS;
    }

    private RefundStatus getRefundStatus(long refundState) {
        // The long state is narrowed to int before the lookup.
        return RefundStatus.getRefundStatusFromOrder((int) refundState);
    }

    private String getRefundStatusDesc(long refundState, OrderStatus status) {
        // A goods state of 0 falls back to the order-level state. If reading that state throws,
        // for example when no order info was set, the trace is printed and 0 is kept.
        if (refundState == 0) {
            try {
                refundState = mOrderInfoData.getRefundState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RefundStatus refundStatus = getRefundStatus(refundState);
        // Apply reads "申请售后" for completed orders and "退款" otherwise; any state other than apply,
        // in progress or success gets an empty label.
        if (refundStatus == RefundStatus.REFUND_APPLY) {
            return status == OrderStatus.ORDER_STATE_COMPLETE ? "申请售后" : "退款";
        } else if (refundStatus == RefundStatus.REFUND_IN_PROGRESS) {
            return "正在退款";
        } else if (refundStatus == RefundStatus.REFUND_SUCCESS) {
            return "退款成功";
        } else {
            return "";
        }
    }
}
