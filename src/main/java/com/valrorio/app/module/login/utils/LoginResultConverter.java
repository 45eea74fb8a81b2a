package com.valrorio.app.module.login.utils;

/**
 * Description: 登录结果转换
 */
public class LoginResultConverter {
}
