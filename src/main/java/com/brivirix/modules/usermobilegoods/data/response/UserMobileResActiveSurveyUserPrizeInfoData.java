/*
 * Describes a prize a survey user won: prize id, type code, redeem code, coupon count and winner
 * name. It also carries the same audit flag and info-page uid as the submit response.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResActiveSurveyUserPrizeInfoData {

    /**
     * 顾客信息是否需要审核 0:不需要 1:需要
     **/
    private String idCardAudit;
    /**
     * 中奖人姓名
     **/
    private String name;
    /**
     * 所属中奖id
     **/
    private long prizeId;
    /**
     * 优惠券数量
     **/
    private long tradeUnionCoupons;
    /**
     * 兑换码
     **/
    private String redeemCode;
    /**
     * 奖品类型
     **/
    private int type;
    /**
     * 顾客信息填写页面唯一标识printId
     **/
    private String uid;

    public String getIdCardAudit() {
        return idCardAudit;
    }

    public void setIdCardAudit(String idCardAudit) {
        this.idCardAudit = idCardAudit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * prizeId, tradeUnionCoupons and type are primitives, so an unset object reports 0 instead of
     * null. A missing value therefore cannot be told apart from a real zero.
     */
    public long getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(long prizeId) {
        this.prizeId = prizeId;
    }

    public long getTradeUnionCoupons() {
        return tradeUnionCoupons;
    }

    public void setTradeUnionCoupons(long tradeUnionCoupons) {
        this.tradeUnionCoupons = tradeUnionCoupons;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRedeemCode() {
        return redeemCode;
    }

    /**
     * The parameter carries an m prefix and differs from the field name, so the assignment needs
     * no this. qualifier.
     */
    public void setRedeemCode(String mRedeemCode) {
        redeemCode = mRedeemCode;
    }
}
