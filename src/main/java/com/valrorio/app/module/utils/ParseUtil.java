/*
 * Converts between Java objects and JSON text with fastjson; the two parse helpers check for null
 * or empty input before they call the library, and they handle it differently.
 */
package com.valrorio.app.module.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class ParseUtil {

    /**
     * 转化为JSON格式字符串
     *
     * @param javaObject 需要用json格式表示的javaBean
     */
    public static String toJsonString(Object javaObject) {
        return JSON.toJSONString(javaObject);
    }

    /**
     * @param jsonStr 将JSON字符串反序列化为javaBean
     */
    public static <T> T parseObject(String jsonStr, Class<T> clazz) {
        // Null or empty text returns null without calling fastjson, so callers must null-check the
        // result.
        return TextUtils.isEmpty(jsonStr) ? null : JSON.parseObject(jsonStr, clazz);
    }

    /**
     * 将JSON字符串反序列化为列表，字符串为空时返回空列表
     */
    public static <T> List<T> parseArray(String jsonStr, Class<T> clazz) {
        List<T> dataList = null;

        // Null or empty text takes the else branch and gets a new empty list instead of going to
        // fastjson.
        if ((jsonStr != null) && (!jsonStr.isEmpty())) {
            dataList = JSON.parseArray(jsonStr, clazz);
        } else {
            dataList = new ArrayList<>();
        }

        return dataList;
    }
}
