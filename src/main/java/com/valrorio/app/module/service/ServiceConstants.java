/*
 * Shared codes for the after-sale service screens: the refundable-order flag, which is compared as
 * a string, the limit on comment photos, the refund-type codes and the received-goods flags.
 */
package com.valrorio.app.module.service;

public class ServiceConstants {
    public static final String ORDER_CAN_REFUND = "1"; // 订单能退款
    public static final int COMMENT_PHOTO_MAX_COUNT = 9; // 评价图片最大数量

    /**
     * Values 0, 1 and 2 choose the branch in GoodsRefundPresenter.getMaxRefundAmount.
     */
    public static final int REFUND_TYPE_ORDER = 0;  // 整个订单退款
    public static final int REFUND_TYPE_MONEY = 1; // 退款
    public static final int REFUND_TYPE_GOODS = 2; // 退货

    // 是否已收货：0未收货，1已收货
    public static final int RECEIVE_GOODS_NO = 0;
    public static final int RECEIVE_GOODS_YES = 1;

    // 退款类型
    public static final int REFUND_TYPE_GOODS_REFUND = 1; // 仅退款
    public static final int REFUND_TYPE_GOODS_RETURN = 2; // 申请退货
}
