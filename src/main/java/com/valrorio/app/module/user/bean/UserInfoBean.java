package com.valrorio.app.module.user.bean;

import com.brivirix.modules.usermobileuser.data.response.UserMobileUserResUserInfo;

/**
 * 个人信息
 */
public class UserInfoBean extends UserMobileUserResUserInfo {
}
