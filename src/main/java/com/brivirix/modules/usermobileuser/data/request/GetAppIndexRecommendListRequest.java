/*
 * Holds a recommendation type string and an amount for a recommend-list request, and both start as
 * null.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class GetAppIndexRecommendListRequest {

    private String recommendType;
    /**
     * Boxed Long, so an amount that was never set stays null instead of 0.
     */
    private Long amount;

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }

}
