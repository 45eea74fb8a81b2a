/*
 * Debug logging: every method writes only while isDebug is true, and each tagless overload falls
 * back to the tag "Logs".
 */
package com.valrorio.app.module.commonlib.Utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;

/**
 * 日志工具，包装 android.util.Log；isDebug 为 false 时不输出
 */
public class Logs {

    private static final String TAG = "Logs";

    /**
     * Public and mutable, so it can be switched at run time to turn all output on or off.
     */
    public static boolean isDebug = true;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        // String.valueOf lets any object, null included, be logged.
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    /**
     * 输出到 System.out（logcat 中 tag 为 System.out），用于网络请求日志等
     */
    public static void dSys(String tag, String msg) {
        if (isDebug) System.out.println(tag + ": " + msg);
    }

    public static void i(String msg) {
        // The cast sends msg to the non-format overload, so a % in it is printed as is.
        i(TAG, (Object) msg);
    }

    public static void i(String tag, Object msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    /**
     * 有 args 时 msg 按 String.format 格式化
     */
    public static void i(String tag, String msg, Object... args) {
        // i("t", "%d items", 3) logs "3 items"; with no args the text is not formatted, so "100%"
        // does not throw.
        if (isDebug) Log.i(tag, args.length > 0 ? String.format(msg, args) : String.valueOf(msg));
    }

    public static void e(String msg) {
        if (isDebug) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable tr, String msg) {
        if (isDebug) Log.e(TAG, String.valueOf(msg), tr);
    }

    public static void json(String json) {
        json(TAG, json);
    }

    /**
     * 能解析为 JSON 时格式化输出，否则原样输出
     */
    public static void json(String tag, String json) {
        if (!isDebug) return;
        String text = json;
        try {
            // Pretty-prints with fastjson; on a parse failure text stays the input.
            text = JSON.toJSONString(JSON.parse(json), true);
        } catch (Exception e) {
            // 不是 JSON，原样输出
        }
        Log.d(tag, String.valueOf(text));
    }
}
