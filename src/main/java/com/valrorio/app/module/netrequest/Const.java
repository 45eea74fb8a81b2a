/*
 * Key names for the fields of a JSON result: data, message text, code, and error code and message.
 */
package com.valrorio.app.module.netrequest;

public class Const {
    public static final String STRING_RESULT_DATA = "data";
    public static final String STRING_RESULT_MSG = "msg";
    public static final String STRING_RESULT_MESSAGE = "message";
    public static final String STRING_RESULT_CODE = "code";
    public static final String STRING_RESULT_ERROR_CODE = "errCode";
    public static final String STRING_RESULT_ERROR_MSG = "errMsg";
}
