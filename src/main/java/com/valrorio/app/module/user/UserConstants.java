/*
 * Collects user-module constants: gender codes, server config keys with their YES/NO values,
 * address limits, audit status strings, and image bucket names paired with ids.
 * POLICY_INVALIDATE_TIME is computed as the int 60 * 1000 and then widened to long, giving 60000.
 * The address constants are boxed Integer, so compare them with equals rather than ==. The
 * ID-card, worker and face-verify groups reuse the same strings ("NotStart", "WIP", "Done",
 * "Error"), so one server value compares equal to the matching constant in all three groups.
 */
package com.valrorio.app.module.user;

/**
 * 用户系统中使用的常量
 */

public class UserConstants {
    /**
     * 发布策略缓存失效时间
     */
    public static final long POLICY_INVALIDATE_TIME = 60 * 1000;
    //==============用户性别常量定义 begin==============
    public static final String USER_GENDER_MALE = "Male";//男
    /**
     * Gender is kept in two encodings, these strings and the int values below (1 male, 2 female).
     * The int form has no unknown value, so "Unknown" has nothing to map to.
     */
    public static final String USER_GENDER_FEMALE = "Female";//女
    public static final String USER_GENDER_UNKNOW = "Unknown";//未知
    public static final int USER_GENDER_MALE_VALUE = 1;//男
    public static final int USER_GENDER_FEMALE_VALUE = 2;//女
    //==============用户性别常量定义 end==============

    //==============用户配置常量定义 begin==============
    /**
     * 服务器配置信息中：关于我们
     */
    public static final String CONFIG_ABOUT_URL = "aboutUrl";

    /**
     * 服务器配置信息中：自动升级
     */
    public static final String CONFIG_AUTO_UPDATE_WITH_WIFI = "autoUpdateWithWifi";
    /**
     * Values expected for the autoUpdateWithWifi key. Matching with String.equals is
     * case-sensitive, so "yes" matches neither value.
     */
    public static final String CONFIG_AUTO_UPDATE_WITH_WIFI_YES = "YES";
    public static final String CONFIG_AUTO_UPDATE_WITH_WIFI_NO = "NO";

    /**
     * 服务器配置信息中：无WiFi时不显示图片
     */
    public static final String CONFIG_NOT_SHOW_IMAGE_WITHOUT_WIFI = "showImageWithoutWifi";
    /**
     * The same YES/NO pair, read from the "showImageWithoutWifi" key named above.
     */
    public static final String CONFIG_NOT_SHOW_IMAGE_WITHOUT_WIFI_YES = "YES";
    public static final String CONFIG_NOT_SHOW_IMAGE_WITHOUT_WIFI_NO = "NO";

    //==============用户配置常量定义 end==============

    //==============用户地址常量定义 begin==============
    /**
     * 用户的收货地址中是否是默认地址
     * 1=是；0=否
     */
    public static final Integer USER_ADDRES_IS_DEFAULT_YES = 1;
    /**
     * 用户的收货地址中是否是默认地址
     * 1=是；0=否
     */
    public static final Integer USER_ADDRES_IS_DEFAULT_NO = 0;
    /**
     * 用户地址的最大允许数量
     */
    public static final Integer USER_ADDRES_MAX_COUNT = 5;

    /**
     * 用户选择的地址结果中需要把地址放入的字段名
     */
    public static final String USER_SELECT_ADDRESS_RESULT = "address";
    //==============用户地址常量定义 end ==============

    //==============用户实名认证状态 begin==============
    /**
     * 未认证
     */
    public static final String IDCARD_AUDIT_STATUS_NOT_START = "NotStart";

    /**
     * 审核中
     */
    public static final String IDCARD_AUDIT_STATUS_WIP = "WIP";

    /**
     * 已认证
     */
    public static final String IDCARD_AUDIT_STATUS_DONE = "Done";

    /**
     * 审核失败
     */
    public static final String IDCARD_AUDIT_STATUS_ERROR = "Error";

    /**
     * 实名认证状态：认证成功
     */
    public static final int ID_CARD_AUDIT_SUCCESS = 2;
    //==============用户实名认证状态 end==============

    //==============用户信息：业务员 begin==============

    /**
     * 未认证
     */
    public static final String MODEL_WORKER_AUDIT_NOT_START = "NotStart";

    /**
     * 审核中
     */
    public static final String MODEL_WORKER_AUDIT_WIP = "WIP";

    /**
     * 已认证
     */
    public static final String MODEL_WORKER_AUDIT_DOWN = "Done";

    /**
     * 审核失败
     */
    public static final String MODEL_WORKER_AUDIT_ERROR = "Error";

    //==============用户信息：业务员 end==============

    //==============用户信息：人脸识别认证 begin==============
    /**
     * 未认证
     */
    public static final String FACE_VERIFY_STATUS_NOT_START = "NotStart";

    /**
     * 审核中
     */
    public static final String FACE_VERIFY_STATUS_WIP = "WIP";

    /**
     * 已认证
     */
    public static final String FACE_VERIFY_STATUS_DOWN = "Done";

    /**
     * 审核失败
     */
    public static final String FACE_VERIFY_STATUS_ERROR = "Error";

    //==============用户信息：人脸识别认证 end==============

    //==============public bucket常量定义:用户图片 begin==============
    /**
     * 用户图片使用的bucketName
     */
    public static final String BUCKET_TYPE_NAME_USER = "bucketUser";
    /**
     * 用户图片使用的bucketId
     */
    public static final int BUCKET_TYPE_VALUE_USER = 2;
    //==============public bucket常量定义:用户图片 end==============

    //==============public bucket常量定义:活动图片 begin==============
    public static final String BUCKET_TYPE_NAME_ACTIVE = "bucketActive";
    /**
     * The user, active and business buckets all carry id 2, so the id alone does not tell them
     * apart. Only the bucket name strings differ.
     */
    public static final int BUCKET_TYPE_VALUE_ACTIVE = 2;
    //==============public bucket常量定义:活动图片 end==============

    //==============public bucket常量定义:商家图片 begin==============
    public static final String BUCKET_TYPE_NAME_BUSINESS = "bucketBusiness";
    public static final int BUCKET_TYPE_VALUE_BUSINESS = 2;
    //==============public bucket常量定义:商家图片 end==============

}
