/*
 * Counts goods in each order stage for a summary view: refund, awaiting evaluation, awaiting
 * payment, awaiting receipt and awaiting shipping. All five are primitive int, so a count that was
 * never set stays 0 and cannot be told apart from a real zero. Nothing here keeps the counts
 * consistent with each other or non-negative.
 */
package com.brivirix.modules.usermobilegoods.data.response;

/**
 * 订单商品数量统计
 */
public class UserMobileResOrderStatisticsData{

    private int refundNum;//退货商品数量
    private int waitEvalNum;//待评价商品数量
    private int waitPayNum;//待付款商品数量
    private int waitRecvNum;//待收货商品数量
    private int waitShippingNum;//待发货商品数量

    public int getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }

    public int getWaitEvalNum() {
        return waitEvalNum;
    }

    public void setWaitEvalNum(int waitEvalNum) {
        this.waitEvalNum = waitEvalNum;
    }

    public int getWaitPayNum() {
        return waitPayNum;
    }

    public void setWaitPayNum(int waitPayNum) {
        this.waitPayNum = waitPayNum;
    }

    public int getWaitRecvNum() {
        return waitRecvNum;
    }

    public void setWaitRecvNum(int waitRecvNum) {
        this.waitRecvNum = waitRecvNum;
    }

    public int getWaitShippingNum() {
        return waitShippingNum;
    }

    public void setWaitShippingNum(int waitShippingNum) {
        this.waitShippingNum = waitShippingNum;
    }
}
