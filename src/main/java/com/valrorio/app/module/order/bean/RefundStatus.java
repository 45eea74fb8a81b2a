/*
 * Converts numeric refund codes into four refund states; each lookup matches only exact codes, and
 * any code it does not list becomes REFUND_APPLY.
 */
package com.valrorio.app.module.order.bean;

public enum RefundStatus {
    REFUND_APPLY, // 申请退款（未处理）
    REFUND_IN_PROGRESS,// 退款中（已同意，未退款）
    REFUND_SUCCESS,// 退款成功
    REFUND_FAILURE;// 已驳回退款申请

    // RefundStatus转换
    public static RefundStatus getRefundStatus(int status) {
        // 10~50：退款中，60：退款成功，70：退款失败，其余：申请退款
        if (status == 10 || status == 20 || status == 30 || status == 40 || status == 50) {
            return REFUND_IN_PROGRESS;
        } else if (status == 60) {
            return REFUND_SUCCESS;
        } else if (status == 70) {
            return REFUND_FAILURE;
        } else {
            return REFUND_APPLY;
        }
    }

    /**
     * Unlike the other lookups, 50 means success here and 60 is not listed, so 50 gives
     * REFUND_SUCCESS and 60 gives REFUND_APPLY; no code yields REFUND_FAILURE.
     */
    @Deprecated
    public static RefundStatus getRefundStatusFromOrderDetail(int status) {
        // 10~40：退款中，50：退款成功，其余：申请退款
        if (status == 10 || status == 20 || status == 30 || status == 40) {
            return REFUND_IN_PROGRESS;
        } else if (status == 50) {
            return REFUND_SUCCESS;
        } else {
            return REFUND_APPLY;
        }
    }

    /**
     * Matches getRefundStatusFromRefund except that 70 has no branch, so a rejected refund coded
     * 70 returns REFUND_APPLY here.
     */
    public static RefundStatus getRefundStatusFromOrder(int status) {
        if (status == 10 || status == 20 || status == 30 || status == 40 || status == 50) {
            return REFUND_IN_PROGRESS;
        } else if (status == 60) {
            return REFUND_SUCCESS;
        } else {
            return REFUND_APPLY;
        }
    }

    /**
     * Gives the same result as getRefundStatus for every code; only the listed values match, so 45
     * or 55 return REFUND_APPLY.
     */
    public static RefundStatus getRefundStatusFromRefund(int status) {
        if (status == 10 || status == 20 || status == 30 || status == 40 || status == 50) {
            return REFUND_IN_PROGRESS;
        } else if (status == 60) {
            return REFUND_SUCCESS;
        } else if (status == 70) {
            return REFUND_FAILURE;
        } else {
            return REFUND_APPLY;
        }
    }
}
