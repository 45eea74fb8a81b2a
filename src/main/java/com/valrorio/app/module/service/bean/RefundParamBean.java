/*
 * Common refund request fields sent as a request body. parseParams copies all nine of them from a
 * RefundParamParse in one call, overwriting whatever the setters put there before. Amounts are in
 * fen and held as boxed Longs.
 */
package com.valrorio.app.module.service.bean;

import com.valrorio.app.module.service.util.RefundParamParse;

import java.util.List;

/**
 * 退款参数的公共部分，由 parseParams 从界面取值，作为请求体提交
 */
public class RefundParamBean {
    private Long orderId;
    private String orderSn;
    /**
     * Boxed, so it can be null when the source had no value, unlike the primitive amount in
     * OrderRefundBean.
     */
    private Long orderAmount;
    private Long storeId;
    private String storeName;
    private String refundReason;
    private String refundExplain;
    /**
     * For example, applying for 50.00 yuan is sent as 5000.
     */
    private Long applyAmount; // 申请金额，单位：分
    /**
     * Holds whatever list reference is assigned, both from setVoucherImages and from parseParams.
     */
    private List<String> voucherImages; // 凭证图片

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

    public Long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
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

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }

    public Long getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(Long applyAmount) {
        this.applyAmount = applyAmount;
    }

    public List<String> getVoucherImages() {
        return voucherImages;
    }

    public void setVoucherImages(List<String> voucherImages) {
        this.voucherImages = voucherImages;
    }

    /**
     * Copies every field as-is, including nulls, so it should run after the screen's inputs are
     * final and before the bean is sent. Calling it again replaces all nine values.
     */
    public void parseParams(RefundParamParse params) {
        this.orderId = params.getOrderId();
        this.orderSn = params.getOrderSn();
        this.orderAmount = params.getOrderAmount();
        this.storeId = params.getStoreId();
        this.storeName = params.getStoreName();
        this.refundReason = params.getRefundReason();
        this.refundExplain = params.getRefundExplain();
        this.applyAmount = params.getApplyAmount();
        // Shares the list returned by the getter, so later changes to that list reach this bean.
        this.voucherImages = params.getVoucherImages();
    }
}
