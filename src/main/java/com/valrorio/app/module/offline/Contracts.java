/*
 * Declares five public static string constants so other code can name these fixed key texts
 * instead of repeating the literals.
 */
package com.valrorio.app.module.offline;

public class Contracts {
    public static final String OFFLINE_GOODS_ID = "OFFLINEGOODSID";
    public static final String OFFLINE_SHOP_ID = "OFFLINESHOPID";
    public static final String OFFLINE_SHOP_SPU_ID = "OFFLINESPUID";
    public static final String OFFLINE_SHOP_NAME_ID = "OFFLINESHOPNAME";
    public static final String OFFLINE_SHOP_INFO_KEY = "OFFLINESHOPINFOKEY";
}
