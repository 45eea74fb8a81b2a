/*
 * Read-only contract for the data a refund request needs: the goods and order it concerns, and the
 * user's refund type, reason, explanation, applied amount, quantity and voucher images.
 */
package com.valrorio.app.module.service.util;

import java.util.List;

/**
 * 描述：退款参数解析
 */

public interface RefundParamParse {
    long getGoodsId();
    String getOrderGoodsId();
    String getGoodsName();
    String getGoodsImage();
    String getGoodsSpec();
    long getGoodsPrice();
    long getGoodsNum();
    String getOrderSn();
    long getOrderAmount();
    long getOrderId();
    long getStoreId();
    String getStoreName();
    int getRefundType();

    String getRefundReason();
    String getRefundExplain();
    long getApplyAmount();
    long getRefundNum();
    List<String> getVoucherImages();
}
