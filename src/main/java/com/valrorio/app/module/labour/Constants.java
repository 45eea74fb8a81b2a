package com.valrorio.app.module.labour;

/**
 * Values must match the server's banner type codes. ModelChanged sets them as BannerType types.
 */
public class Constants {
    /**
     * 以下常量分别对应在服务器定义的常量值
     * */

    /** app首页轮播图 */
    public static final int BANNER_ADS = 1;
    /** 外部連結廣告欄 */
    public static final int BANNER_LINKS = 2;
    /** 綫上線下活動 */
    public static final int BANNER_ACTIVITY = 3;
    /** 團購抽獎 */
    public static final int BANNER_GROUP = 4;
    /** 線下營銷展廳廣告欄 */
    public static final int BANNER_OFFLINE = 5;
    /** 綫上營銷展廳廣告欄 */
    public static final int BANNER_ONLINE = 6;
    /** 綫上營銷展廳廣告欄单品 */
    public static final int BANNER_ONLINEITEM = 7;

}
