/*
 * Holds shared order constants: flag values for Extra fields, the state codes used when requesting
 * order lists, and the result messages for buying again.
 */
package com.valrorio.app.module.order;

public class OrderConstant {

    /**
     * Extra字段值
     */
    public static final String GOODS_IS_NO_SALE = "1";//商品已下架
    /**
     * All three Extra flags share the value "1", so a comparison against any of them gives the
     * same result; only the field name tells them apart.
     */
    public static final String GOODS_NO_ENOUGH_STORAGE = "1";//商品暂无货
    public static final String ORDER_NEED_EVALUATE = "1";//订单待评价

    /**
     * 订单请求列表状态类型
     */
    public static final int ORDER_STATE_REQUEST_TYPE_ALL = 1; //全部
    public static final int ORDER_STATE_REQUEST_TYPE_UNPAY = 2; //待付款
    public static final int ORDER_STATE_REQUEST_TYPE_UNRECEIVE = 3; //已发货
    public static final int ORDER_STATE_REQUEST_TYPE_UNCOMMENT = 4; //待评价
    public static final int ORDER_STATE_REQUEST_TYPE_UNDELIVER = 5; //待发货

    /**
     * Messages shown after a buy-again attempt, one per outcome.
     */
    public final static String GOODS_BUY_AGAIN_SUCCESS = "已加入购物车！";
    public final static String GOODS_BUY_AGAIN_NO_ENOUGH_STORAGE = "商品暂无货！";
    public final static String GOODS_BUY_AGAIN_NO_SALE = "商品已下架！";
}
