/*
 * Holds the key names of result fields (code, data, message, msg) and error fields (errCode,
 * errMsg) used for request responses.
 */
package com.valrorio.app.request;

/**
 * 常量字段
 */

public class Const {
    // 返回结果字段名
    public static final String STRING_RESULT_CODE = "code";
    public static final String STRING_RESULT_DATA = "data";
    public static final String STRING_RESULT_MESSAGE = "message";

    public static final String STRING_RESULT_MSG = "msg";


    // 错误返回字段名
    public static final String STRING_RESULT_ERROR_CODE = "errCode";
    public static final String STRING_RESULT_ERROR_MSG = "errMsg";

}
