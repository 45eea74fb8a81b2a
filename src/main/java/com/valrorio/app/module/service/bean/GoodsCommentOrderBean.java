/*
 * Order and store details attached when a single goods item is reviewed, held as plain fields with
 * getters and setters so they can be turned into JSON for the review page.
 */
package com.valrorio.app.module.service.bean;

/**
 * 评价商品时带上的订单信息，以JSON传给商品评价页
 */
public class GoodsCommentOrderBean {
    /**
     * Boxed ids stay null until set, which JSON output can show as absent or null.
     */
    private Long orderId;
    private String orderSn;
    private String orderTime;
    private Long storeId;
    private String storeLogo;
    private String storeName;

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

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
