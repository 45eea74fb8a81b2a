/*
 * Public-field record of one payment, with a caller-chosen extra payload of type D.
 */
package com.valrorio.app.module.user.bean;

/**
 * 消费记录
 */
public class PayRecordBean<D> {
    public String mDate;
    public String mShopName;
    public String mUrl;
    public Long mPrice;
    public Long mCouponAmount;
    public String mPayment;
    public D mExtra;
}
