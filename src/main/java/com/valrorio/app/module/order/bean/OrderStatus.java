/*
 * Maps numeric order-state codes to fixed states that carry a list text and a detail text; lookup
 * by code never returns null.
 */
package com.valrorio.app.module.order.bean;

public enum OrderStatus {
    // 交易状态：0：交易关闭，10：待付款，20：待发货，30：卖家已发货，40：交易成功
    ORDER_STATE_CANCEL(0, "交易关闭", "交易关闭"),
    ORDER_STATE_UNPAY(10, "等待支付", "等待付款"),
    ORDER_STATE_WAIT_DELIVER(20, "待发货", "待发货"),
    ORDER_STATE_WAIT_RECEIVE(30, "卖家已发货", "卖家已发货"),
    ORDER_STATE_COMPLETE(40, "交易成功", "交易成功");

    OrderStatus(int code, String desc, String detailDesc) {
        this.code = code;
        this.desc = desc;
        this.detailDesc = detailDesc;
    }

    private String desc;
    private String detailDesc;
    private int code;

    public String getDesc() {
        return desc;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public int getCode() {
        return code;
    }

    /**
     * Compares the code against each constant in turn; any value other than 0, 10, 20, 30 or 40,
     * such as 15 or -1, returns ORDER_STATE_CANCEL, so callers can call getDesc on the result
     * without a null check.
     */
    public static OrderStatus getOrderStatusByCode(long code) {
        if (code == ORDER_STATE_CANCEL.code) {
            return ORDER_STATE_CANCEL;
        } else if (code == ORDER_STATE_UNPAY.code) {
            return ORDER_STATE_UNPAY;
        } else if (code == ORDER_STATE_WAIT_DELIVER.code) {
            return ORDER_STATE_WAIT_DELIVER;
        } else if (code == ORDER_STATE_WAIT_RECEIVE.code) {
            return ORDER_STATE_WAIT_RECEIVE;
        } else if (code == ORDER_STATE_COMPLETE.code) {
            return ORDER_STATE_COMPLETE;
        } else {
            return ORDER_STATE_CANCEL;
        }
    }
}
