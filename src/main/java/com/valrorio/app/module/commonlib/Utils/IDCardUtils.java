/*
 * Checks 18-character resident ID numbers and reads the birth date and gender from them. verify
 * first checks the pattern and the date through getBirthDay, then the check character. getBirthDay
 * and getGender expect a string already passed by verify.
 */
package com.valrorio.app.module.commonlib.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 18 位居民身份证号码：校验、出生日期、性别
 */
public class IDCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 前 17 位为数字、出生日期有效且不晚于今天、第 18 位校验码正确（x 大小写均可）
     */
    public static boolean verify(String idCard) {
        // Rejects wrong lengths and characters before any charAt or substring; idCard must not be
        // null.
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        Date birthDay = getBirthDay(idCard);
        if (birthDay == null || birthDay.after(new Date())) {
            return false;
        }
        int sum = 0;
        // Each of the first 17 digits times its weight is summed; the remainder mod 11 picks the
        // expected last character, e.g. a sum of 189 gives 189 % 11 = 2, so 'X'.
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    /**
     * 第 7-14 位 yyyyMMdd，无效日期返回 null
     */
    public static Date getBirthDay(String idCard) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as month 13 or 0230 instead of rolling
        // them over.
        format.setLenient(false);
        try {
            return format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 第 17 位奇数为男（1），偶数为女（2）
     */
    public static int getGender(String idCard) {
        // The 17th character is the digit checked: '3' gives 1, '4' gives 2.
        return (idCard.charAt(16) - '0') % 2 == 1 ? 1 : 2;
    }
}
