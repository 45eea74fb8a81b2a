/*
 * Formats a Date as text using any SimpleDateFormat pattern.
 */
package com.valrorio.app.module.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateHelper {

    /**
     * @param pattern 例如 yyyy-MM-dd
     */
    public static String getDateStr(Date date, String pattern) {
        // An invalid pattern throws IllegalArgumentException; month and day names follow the
        // device locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
