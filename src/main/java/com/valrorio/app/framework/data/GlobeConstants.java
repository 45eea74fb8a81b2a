/*
 * Groups app-wide constants: yes/no flag strings, network result codes, activity request and
 * result codes, a date pattern, reward types, config values, and list and upload limits.
 */
package com.valrorio.app.framework.data;

/**
 * 全局常量
 */

public class GlobeConstants {

    public static final int UNION_NEED_LOGIN = 1000;

    /**
     * These flags are strings, so compare them with equals against "0" and "1", not as ints.
     */
    public static final String NO = "0";
    public static final String YES = "1";

    public static final int POST_RESULT_CODE_NEED_LOGIN = 100;       // 网络请求调用结果: 未登录
    public static final int POST_RESULT_CODE_OTHER_LOGIN = 101;       // 网络请求调用结果: 已在别处登录

    /**
     * activity 跳转返回 resultCode
     */
    public static final int ACTIVITY_RESULT_CODE_SELECT_NOTICE_TIME = 11001;
    /**
     * Result codes run from 11001 to 11004. They do not overlap the request codes 10001 to 10003
     * and 12001.
     */
    public static final int ACTIVITY_RESULT_CODE_BIND_PHONE_NUMBER = 11002;
    public static final int ACTIVITY_RESULT_CODE_BACK_WITHOUT_LOGIN = 11003;
    public static final int ACTIVITY_RESULT_CODE_CHOOSE_ADDR = 11004;

    /**
     * activity 跳转请求 requestCode
     */
    public static final int ACTIVITY_REQUEST_CODE_NEED_RELOGIN = 12001;
    public static final int ACTIVITY_REQUEST_CODE_SELECT_NOTICE_TIME = 10001;
    public static final int ACTIVITY_REQUEST_CODE_BIND_PHONE_NUMBER = 10002;
    public static final int ACTIVITY_REQUEST_CODE_CHOOSE_ADDR = 10003;

    /**
     * 时间 format
     */
    public static final String DATE_FORMAT_TYPE_1 = "yyyy-MM-dd HH:mm:ss";

    public static final int FAIL_TOKEN_TIMEOUT = 4;

    /**
     * 激励类型
     */
    public static final int ENCOURAGE_TYPE_SCORE = 1;
    /**
     * Reward types are numbered 1 to 4, starting from score at 1.
     */
    public static final int ENCOURAGE_TYPE_BEAN = 2;
    public static final int ENCOURAGE_TYPE_COIN = 3;
    public static final int ENCOURAGE_TYPE_CONSUME = 4;

    /**
     * 配置数据
     */
    public static final int CONFIG_DB_COUNTRY_ID_CHINA = 0;
    /**
     * The country id is an int while the city flag is a string, matching the same "1" as YES.
     */
    public static final String CONFIG_DB_IS_CITY = "1";

    //列表 数据每页条数
    public static final int LIST_SIZE_PER_PAGE = 20;

    //列表 历史记录条数(城市选择)
    public static final int CITY_HISTORY_LIST_SIZE = 3;

    // 相册照片 上传最多个数
    public static final int PHOTO_UPLOAD_MAX_COUNT = 9;

    public static final String H5_PAY_RETURN = "pay-return-803f4e8835753a0488e0d17753ea857a";
}
