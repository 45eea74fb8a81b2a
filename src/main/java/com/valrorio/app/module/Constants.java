/*
 * Holds the cache key names shared by the model singletons. UserModel uses the first three,
 * HistoryModel uses KEY_NAME_HISTORY, and LocationModel uses KEY_NAME_LOCATION. The values are the
 * stored key strings, so renaming a value orphans data already saved under the old one. Keys
 * sharing one cache must also stay distinct.
 */
package com.valrorio.app.module;

public class Constants {

     //用户信息
    public static final String KEY_NAME_USER_INFO = "userInfo";
    /**
     * Entries under this key are saved with an expiry time, so they can vanish on their own.
     */
    public static final String KEY_NAME_USER_TOKEN = "userToken";
    public static final String KEY_NAME_USER_MOBILE = "userMobile";

    public static final String KEY_NAME_HISTORY = "histoty";
    public static final String KEY_NAME_LOCATION = "location";

    public static final String KEY_NAME_OFFLINE_LOCATION_HIS = "offlinelocation";
    public static final String KEY_NAME_OFFLINE_NEW_ADDRESS_HIS = "offlinenewaddresshis";
    public static final String KEY_NAME_OFFLINE_SHOP_SEACH_HIS = "offlineshopseachhis";


    public static final String KEY_NAME_ONLINE_SHOP_SEACH_HIS = "onlineshoseachis";
    //搜索历史
    public static final String KEY_NAME_ONLINE_SEACH_HIS = "onlineseachis";
    public static final String KEY_NAME_ONLINE_CLASS_LIST = "onlineClassList";

}
