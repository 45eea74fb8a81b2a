/*
 * Prefixes a string only when the prefix is absent; for example "abc" with "#" gives "#abc", and
 * "#abc" is returned unchanged.
 */
package com.valrorio.app.module.utils;

/**
 * <p>
 * string 管理工具
 * </p>
 */

public class StringUtils {

    /**
     * 如果str前面没有带该参数,就将其加在str前面，然后返回
     */
    public static String wrapStringWithStartLetter(String str, String suffix) {
        return !str.startsWith(suffix) ? (suffix + str) : str;
    }

}
