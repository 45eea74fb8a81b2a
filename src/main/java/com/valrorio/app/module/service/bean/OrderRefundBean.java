/*
 * The order, store and single goods line that a refund request starts from, turned into JSON for
 * the after-sales page. The status and amount are primitive longs, while the ids are boxed.
 */
package com.valrorio.app.module.service.bean;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderGoodsListData;

/**
 * 申请退款的订单及商品信息，以JSON传给售后页
 */
public class OrderRefundBean {
    private Long orderId;
    private String orderSn;
    private Long storeId;
    private String storeName;
    private String storeLogo;
    /**
     * One goods line of the order, not the whole list, so each bean describes one item being
     * refunded.
     */
    private UserMobileResOrderGoodsListData orderGoodsData;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private long orderStats; // 订单状态
    /**
     * In fen; 12345 means 123.45 yuan. Being primitive, an unset amount reads 0.
     */
    private long orderAmount; // 订单金额（含工会福利券），单位：分

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public UserMobileResOrderGoodsListData getOrderGoodsData() {
        return orderGoodsData;
    }

    public void setOrderGoodsData(UserMobileResOrderGoodsListData orderGoodsData) {
        this.orderGoodsData = orderGoodsData;
    }

    public long getOrderStats() {
        return orderStats;
    }

    public void setOrderStats(long orderStats) {
        this.orderStats = orderStats;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }
}
