/*
 * Carries the outcome of a draw as a plain mutable bean: prize name, id, type and coupon count,
 * the winner's name, id card, uid and audit value, plus company, union and area names. Each setter
 * stores its argument as given and each getter returns it, with no checks. BaseLuckResultFragment
 * receives one through setResultEntity and passes it to handlePrizeInfo when its view is built.
 * BaseQuestionnaireFragment hands one straight to the result activity in setUserPrize.
 */
package com.valrorio.app.infomation.entity;

/**
 * 中奖结果数据
 */

public class LuckResultEntity {

    private String name;
    private long prizeId;
    /**
     * Held as a long here, while PrizeEntity keeps a field of the same name as an int, so copying
     * this value into PrizeEntity needs a narrowing cast.
     */
    private long tradeUnionCoupons;
    /**
     * An int code whose values are neither defined nor checked in this class.
     */
    private int type;
    private String userName;
    private String idCard;
    private String uid;
    private String idCardAudit;
    private String companyName;
    private String unionName;
    /**
     * Starts false explicitly; only setNewPrize changes it.
     */
    private boolean isNewPrize = false;
    private String redeemCode;
    private String areaName;

    public String getIdCardAudit() {
        return idCardAudit;
    }

    public void setIdCardAudit(String mIdCardAudit) {
        idCardAudit = mIdCardAudit;
    }

    public String getName() {
        return name;
    }

    public void setName(String mName) {
        name = mName;
    }

    public long getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(long mPrizeId) {
        prizeId = mPrizeId;
    }

    public long getTradeUnionCoupons() {
        return tradeUnionCoupons;
    }

    public void setTradeUnionCoupons(long mTradeUnionCoupons) {
        tradeUnionCoupons = mTradeUnionCoupons;
    }

    public int getType() {
        return type;
    }

    public void setType(int mType) {
        type = mType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String mUid) {
        uid = mUid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String mCompanyName) {
        companyName = mCompanyName;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String mUnionName) {
        unionName = mUnionName;
    }

    /**
     * The getter takes the boolean's is-prefixed name and the setter drops the prefix, the usual
     * bean pairing for a property called newPrize.
     */
    public boolean isNewPrize() {
        return isNewPrize;
    }

    public void setNewPrize(boolean mNewPrize) {
        isNewPrize = mNewPrize;
    }

    public String getRedeemCode() {
        return redeemCode;
    }

    public void setRedeemCode(String mRedeemCode) {
        redeemCode = mRedeemCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String mUserName) {
        userName = mUserName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String mIdCard) {
        idCard = mIdCard;
    }
}
