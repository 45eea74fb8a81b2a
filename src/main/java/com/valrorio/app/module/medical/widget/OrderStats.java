package com.valrorio.app.module.medical.widget;

/**
 * Values 4 and lower highlight progress steps. Value 5 switches to the cancelled view.
 */
public interface OrderStats {
    /**
     * Set the stats of an order.
     *
     * @param stats see {@link OrderStatsA}.
     *              0:待提交
     *              1:待就诊
     *              2:待支付
     *              3:待预约
     *              4:待检诊
     *              5:取消了
     */
    void setStats(@OrderStatsA int stats);
}
