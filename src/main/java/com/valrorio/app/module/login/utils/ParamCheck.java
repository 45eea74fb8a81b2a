/*
 * Validates login, registration and SMS-send input. Each check returns null when the input passes,
 * or otherwise an error message to show. The bean-level checks call the field checks in a fixed
 * order and stop at the first failure, so at most one message comes back.
 */
package com.valrorio.app.module.login.utils;

import com.valrorio.app.module.login.Constants;
import com.valrorio.app.module.login.bean.req.ReqLoginBean;
import com.valrorio.app.module.login.bean.req.ReqRegisterBean;
import com.valrorio.app.module.login.bean.req.ReqSmsSendBean;

/**
 * Description: 登录业务相关参数校验
 */
public class ParamCheck {

    /**
     * Only presence and length are checked. Any 11 characters pass, letters included, while 10 or
     * 12 characters give the wrong-number message.
     */
    public static String checkMobile(String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            return "手机号未输入！";
        } else if (mobile.length() != 11) {
            return "手机号错误！";
        }
        return null;
    }

    /**
     * Six characters is the minimum and there is no maximum, so "12345" fails and "123456" passes.
     */
    public static String checkPassword(String pwd) {
        if (pwd == null || pwd.isEmpty()) {
            return "密码未输入！";
        } else if (pwd.length() < 6) {
            return "密码不足6位！";
        }
        return null;
    }

    public static String checkSmsCode(String smsCode) {
        if (smsCode == null || smsCode.isEmpty()) {
            return "验证码未输入！";
        }
        return null;
    }

    /**
     * 校验密码和确认密码
     *
     * @param pwd    密码
     * @param cmfPwd 确认密码
     * @return 校验结果
     */
    public static String checkPwd(String pwd, String cmfPwd) {

        // Both fields get presence and length checks before they are compared. So "12345" entered
        // twice reports the short-password message, not a match.
        if (pwd == null || pwd.isEmpty()) {
            return "密码未输入！";
        } else if (pwd.length() < 6) {
            return "密码不足6位！";
        }

        if (cmfPwd == null || cmfPwd.isEmpty()) {
            return "确认密码未输入！";
        } else if (cmfPwd.length() < 6) {
            return "确认密码不足6位！";
        }

        // Comparison is exact and case-sensitive. "123456" and "123457" pass the length checks and
        // fail here.
        if (!pwd.equals(cmfPwd)) {
            return "密码和确认密码不一致，请重新输入！";
        }

        return null;
    }


    /**
     * 检查注册参数
     *
     * @param reqRegisterBean 参数bean类
     * @return 校验有错误信息时返回错误信息；参数检查完成，无错误返回null。
     */
    public static String checkRegisterParam(ReqRegisterBean reqRegisterBean) {
        String errMsg;
        if (reqRegisterBean == null) {
            errMsg = "没有参数！";
        } else {
            errMsg = checkMobile(reqRegisterBean.mMobile);
            // The order is mobile, then SMS code, then passwords. An empty message counts as a
            // pass, although the field checks only return null or a non-empty message.
            if (errMsg == null || errMsg.isEmpty()) {
                errMsg = checkSmsCode(reqRegisterBean.mSmsCode);
                if (errMsg == null || errMsg.isEmpty()) {
                    errMsg = checkPwd(reqRegisterBean.mPasswrod, reqRegisterBean.mConfirmPassword);
                    if (errMsg == null || errMsg.isEmpty()) {
                        errMsg = null;
                    }

                }

            }
        }
        return errMsg;
    }

    public static String checkLoginParam(ReqLoginBean loginBean) {
        String errMsg;
        if (loginBean == null) {
            errMsg = "没有参数！";
        } else {
            errMsg = checkMobile(loginBean.mMobile);
            if (errMsg == null || errMsg.isEmpty()) {
                // Only the password and SMS-code types can pass. The third-party type always
                // returns a message, and any other type reports that no login method was chosen.
                if (loginBean.mType == Constants.LOGIN_TYPE_PASSWORD) { // 密码登录
                    errMsg = checkPassword(loginBean.mPasswrod);
                    if (errMsg == null || errMsg.isEmpty()) {
                        errMsg = null;
                    }
                } else if (loginBean.mType == Constants.LOGIN_TYPE_SMS_CODE) { // 验证码登录
                    errMsg = checkSmsCode(loginBean.mSmsCode);
                    if (errMsg == null || errMsg.isEmpty()) {
                        errMsg = null;
                    }
                } else if (loginBean.mType == Constants.LOGIN_TYPE_THRID) { // 第3方登录
                    errMsg = "检查第3方登录参数！";
                } else {
                    errMsg = "登录方式未选择！";
                }
            }
        }
        return errMsg;
    }

    /**
     * 效验发送短信参数
     *
     * @param param 参数
     * @return 校验结果
     */
    public static String checkSmsSendParam(ReqSmsSendBean param) {
        String errMsg;
        if (param == null) {
            errMsg = "没有参数！";
        } else {
            // Only the phone number is checked; mType is not examined.
            errMsg = checkMobile(param.phoneNum);
        }
        return errMsg;
    }
}
