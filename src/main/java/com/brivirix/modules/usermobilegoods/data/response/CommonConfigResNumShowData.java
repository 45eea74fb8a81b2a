/*
 * Holds three minimum thresholds: review count, monthly sales and total sales. Their defaults are
 * 1, 1000 and 1000, and they keep those values until a setter overwrites them.
 */
package com.brivirix.modules.usermobilegoods.data.response;

/**
 * All three fields are primitive longs, so none can be null, and a fresh instance reports the
 * defaults rather than zero.
 */
public class CommonConfigResNumShowData {

    /**
     * 评论数最少数量
     **/
    private long evaluateNumMin = 1;
    /**
     * 月销量最少数量
     **/
    private long monthSaleNumMin = 1000;
    /**
     * 总销量最少数量
     **/
    private long saleNumMin = 1000;

    public long getEvaluateNumMin() {
        return evaluateNumMin;
    }

    public void setEvaluateNumMin(long mEvaluateNumMin) {
        evaluateNumMin = mEvaluateNumMin;
    }

    public long getMonthSaleNumMin() {
        return monthSaleNumMin;
    }

    public void setMonthSaleNumMin(long mMonthSaleNumMin) {
        monthSaleNumMin = mMonthSaleNumMin;
    }

    public long getSaleNumMin() {
        return saleNumMin;
    }

    public void setSaleNumMin(long mSaleNumMin) {
        saleNumMin = mSaleNumMin;
    }
}
