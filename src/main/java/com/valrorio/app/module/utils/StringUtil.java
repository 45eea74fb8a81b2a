/*
 * String helpers for display and for rejecting weak payment passwords: null to empty, phone
 * masking, and checks for runs of consecutive or identical characters.
 */
package com.valrorio.app.module.utils;

/**
 * 字符串工具（显示与支付密码规则）
 */
public class StringUtil {

    /**
     * null 转为 ""
     */
    public static String getNoNullString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 手机号中间四位用 * 隐藏，例如 13812345678 → 138****5678
     */
    public static String hideMobile(String mobile) {
        // Masks every 3-4-4 digit run it finds: 13812345678 gives 138****5678. A null mobile
        // throws.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 是否为连续的数字（递增或递减），例如 123456、654321
     */
    public static boolean isLianXu(String str) {
        boolean up = true, down = true;
        for (int i = 1; i < str.length(); i++) {
            // Example: for 654321 every diff is -1, so up turns false at the first step and down
            // stays true; for 1357 both turn false.
            int diff = str.charAt(i) - str.charAt(i - 1);
            up &= diff == 1;
            down &= diff == -1;
        }
        // Empty or one-character input returns false, even though both flags stay true.
        return str.length() > 1 && (up || down);
    }

    /**
     * 是否全部为同一个字符，例如 111111
     */
    public static boolean isSame(String str) {
        // Removes every copy of the first character; only a string like 111111 is left empty.
        return str.length() > 1 && str.replace(str.substring(0, 1), "").isEmpty();
    }
}
