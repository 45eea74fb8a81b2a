package com.valrorio.app.module.routerpath;

/**
 * 路由跳转path
 */
public class RoutePath {
    // 个人登录界面
    public static final String PATH_MAIN_LOGIN = "/main/login";
    // 身份证验证
    public static final String PATH_MAIN_ID_CARD_VERIFY = "/main/verify";
    // 活动主界面
    public static final String PATH_ACT_MAIN = "/act/main";
    // 赛事直播界面
    public static final String PATH_MATCH_MAIN = "/match/main";
    //医疗服务界面
    public static final String PATH_MEDICAL_MAIN = "/medical/main";
    // 通用web页
    public static final String PATH_COMMON_WEB = "/main/commonWeb";
    // 消息中心
    public static final String PATH_MAIN_MESSAGE_CENTER = "/message/center";
}
