/*
 * Wraps one order-detail response, set through setOrderInfoData, and derives status and refund
 * decisions from its fields. setOrderInfoData must be called before any query, because the queries
 * dereference mOrderInfoData without a null check.
 */
package com.valrorio.app.module.order.utils;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderInfoData;
import com.valrorio.app.module.order.bean.OrderStatus;
import com.valrorio.app.module.order.bean.RefundStatus;
import com.valrorio.app.module.service.bean.OrderRefundBean;
import com.valrorio.app.module.service.util.OrderRefundConverter;

public class OrderInfoHelper {

    private UserMobileResOrderInfoData mOrderInfoData;

    public UserMobileResOrderInfoData getOrderInfoData() {
        return mOrderInfoData;
    }

    public void setOrderInfoData(UserMobileResOrderInfoData orderInfoData) {
        this.mOrderInfoData = orderInfoData;
    }

    public OrderStatus getOrderStatus() {

        return OrderStatus.getOrderStatusByCode(mOrderInfoData.getState().intValue());
    }

    /**
     * 是否可以进行退款
     *
     * @return
     */
    public boolean canRefund() {

        // The flag counts only when it is exactly the string "1". Null or any other value means no
        // refund.
        return "1".equals(mOrderInfoData.getCanRefund());
    }

    /**
     * 是否可以整单退款
     *
     * @return
     */
    public boolean canOrderRefund() {
        return "1".equals(mOrderInfoData.getIsAllOrderRefund()) && canRefund();
    }

    public boolean showOrderRefundBtn() {

        // True only for an order awaiting delivery whose whole-order refund flag and general
        // refund flag are both "1".
        return "1".equals(mOrderInfoData.getIsAllOrderRefund())
                && canOrderRefund()
                && getOrderStatus() == OrderStatus.ORDER_STATE_WAIT_DELIVER;
    }

    /**
     * 转换为OrderRefundBean
     *
     * @return
     */
    public OrderRefundBean getOrderRefundBean() {

        // Uses only the first goods entry, so an empty goods list makes get(0) throw.
        return OrderRefundConverter.converterOrderData(getOrderInfoData(),
                getOrderInfoData().getGoodsList().get(0));
    }

    /**
     * 获取退款状态
     *
     * @return
     */
    public RefundStatus getOrderRefundStatus() {

        RefundStatus refundStatus;
        try {
            // A null refund state, or any exception from the lookup, falls back to REFUND_APPLY.
            refundStatus = RefundStatus.getRefundStatusFromOrder(mOrderInfoData.getRefundState().intValue());
        } catch (Exception e) {
            refundStatus = RefundStatus.REFUND_APPLY;
        }

        return refundStatus;
    }

    public Long getOrderId() {

        return mOrderInfoData.getOrderId();
    }
}
