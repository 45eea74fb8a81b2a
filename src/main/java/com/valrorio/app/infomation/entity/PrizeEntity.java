/*
 * Describes one prize as a plain bean: name, icon bitmap, id, type code, coupon count, vibration
 * duration and redeem code. Each value is stored and returned unchanged by its setter and getter.
 */
package com.valrorio.app.infomation.entity;

import android.graphics.Bitmap;

/**
 * 奖品实体类
 */

public class PrizeEntity {

    private String name;
    /**
     * Holds a live Bitmap reference, so as long as this entity is reachable, the bitmap's pixel
     * memory cannot be reclaimed.
     */
    private Bitmap prizeIcon;
    private long prizeId;
    private int type;
    /**
     * An int here, unlike the long field of the same name in LuckResultEntity.
     */
    private int tradeUnionCoupons;
    /**
     * Only stored; this class enforces no unit or range.
     */
    private long vibrateDuration;
    private String redeemCode;

    public String getName() {
        return name;
    }

    public void setName(String mName) {
        name = mName;
    }

    public Bitmap getPrizeIcon() {
        return prizeIcon;
    }

    public void setPrizeIcon(Bitmap mPrizeIcon) {
        prizeIcon = mPrizeIcon;
    }

    public long getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(long mPrizeId) {
        prizeId = mPrizeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int mType) {
        type = mType;
    }

    public int getTradeUnionCoupons() {
        return tradeUnionCoupons;
    }

    public void setTradeUnionCoupons(int mTradeUnionCoupons) {
        tradeUnionCoupons = mTradeUnionCoupons;
    }

    public long getVibrateDuration() {
        return vibrateDuration;
    }

    public void setVibrateDuration(long mVibrateDuration) {
        vibrateDuration = mVibrateDuration;
    }

    public String getRedeemCode() {
        return redeemCode;
    }

    public void setRedeemCode(String mRedeemCode) {
        redeemCode = mRedeemCode;
    }
}
