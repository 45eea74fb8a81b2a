/*
 * Groups refund beans under one store, pairing storeId and storeName with a refundList of
 * UserMobileResOrderRefundInfoData; each of those beans also carries its own storeId and
 * storeName, and nothing here keeps the two in step.
 */
package com.brivirix.modules.usermobilegoods.data.response;

import java.util.List;

/**
 * 订单退款列表
 */
@SuppressWarnings("ALL")
public class UserMobileResOrderRefundListData{

    private List<UserMobileResOrderRefundInfoData> refundList;//退货商品列表
    private Long storeId;//店铺id
    private String storeName;//店铺名称

    public List<UserMobileResOrderRefundInfoData> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<UserMobileResOrderRefundInfoData> mRefundList) {
        this.refundList = mRefundList;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long mStoreId) {
        this.storeId = mStoreId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String mStoreName) {
        this.storeName = mStoreName;
    }
}
