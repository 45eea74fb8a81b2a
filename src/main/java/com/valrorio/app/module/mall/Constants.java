/*
 * Shared mall-module constants: string keys naming values passed between screens, such as shop,
 * store, order and payment details, and int codes that tag the row kinds of the order, cart and
 * welfare lists.
 */
package com.valrorio.app.module.mall;

/**
 * 商城常量
 */
public class Constants {

    /** 搜索后保存的数据 */
    public static final String SEACH_HIS_KEY = "seachhiskey";

    public static final String MALL_SHOP_ID = "shopid";
    public static final String MALL_STORE_ID = "storid";
    public static final String MALL_TOTALMONEY = "totalmoney";

    /** 跳转传递商品购买方式key */
    public static final String MALL_BUYTYPE = "buytype";

    public static final String MALL_ORDER_DATA = "mallorderdata";

    public static final String MALL_PAY_ID = "payid";
    public static final String MALL_SN = "sn";
    public static final String MALL_ORDER_PAY_ISBATCH="isbatch";


    /** Header */
    public final static int ORDERHEADERTYPE = 0;
    /** 商品详情 */
    public final static int ORDERGOODSDETAILTYPE = 1;
    /** 结算详情 */
    public final static int ORDERACCOUNTTYPE = 2;

    public final static int ORDERZHEKOUTYPE = 3;

    /**
     * The cart and welfare codes continue at 4 to 7 after the order codes 0 to 3, so every int
     * here is distinct and any of them can share one list's view-type space.
     */
    public final static int CARTHEADERTYPE = 4;

    public final static int CARTDETAILTYPE = 5;

    public final static int WELFAREHEADERE = 6;
    public final static int WELFAREDETAIL = 7;

}
