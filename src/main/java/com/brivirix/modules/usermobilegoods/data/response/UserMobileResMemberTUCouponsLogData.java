/*
 * Describes one entry in a member's coin history: a text description, the coin amount as an int,
 * and the entry time kept as a preformatted String.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResMemberTUCouponsLogData {

    /**
     * 会员产生金币详细
     **/
    private String couponsDescription;
    /**
     * 金币数
     **/
    private int coupons;
    /**
     * 金币明细时间
     **/
    private String createTime;

    public String getCouponsDescription() {
        return couponsDescription;
    }

    public void setCouponsDescription(String couponsDescription) {
        this.couponsDescription = couponsDescription;
    }

    /**
     * coins is a primitive int, so an entry whose amount was never set reads as 0 coins.
     */
    public int getCoupons() {
        return coupons;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
