/*
 * Reports a member's coins as two nullable Longs: the total count and the currently usable count.
 * Nothing here keeps the usable amount at or below the total.
 */
package com.brivirix.modules.usermobilegoods.data.response;

public class UserMobileResMemberTUCouponsData {

    /**
     * 会员总的金币数
     **/
    private Long totalTradeUnionCoupons;
    /**
     * 可用金币
     **/
    private Long tradeUnionCoupons;


    public Long getTotalTradeUnionCoupons() {
        return totalTradeUnionCoupons;
    }

    public void setTotalTradeUnionCoupons(Long totalTradeUnionCoupons) {
        this.totalTradeUnionCoupons = totalTradeUnionCoupons;
    }

    public Long getTradeUnionCoupons() {
        return tradeUnionCoupons;
    }

    public void setTradeUnionCoupons(Long tradeUnionCoupons) {
        this.tradeUnionCoupons = tradeUnionCoupons;
    }
}
