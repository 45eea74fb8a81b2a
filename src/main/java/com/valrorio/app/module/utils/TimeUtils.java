/*
 * Turns "H:mm" and "start-end" text into numbers and breaks a count of seconds into days, hours,
 * minutes and seconds. It also parses "yyyy-MM-dd HH:mm" text into epoch milliseconds and clamps a
 * time span at zero. The hour and minute readers use getValue and replace its -1 failure marker
 * with 0. The breakdown methods build on each other: getMinute strips the leftover seconds,
 * getHour strips the leftover minutes, and getDay strips the leftover hours.
 */
package com.valrorio.app.module.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * @param startAndEndTime：8:50-9:50
     */
    public static String[] getTimes(String startAndEndTime) {
        // For example "8:50-9:50" gives ["8:50", "9:50"]; text without a dash gives a one-element
        // array.
        return startAndEndTime.split("-");
    }

    /**
     * @param time 9:50
     */
    public static int splitStringHour(String time) {
        String[] split = time.split(":");
        int hour = getValue(split[0]);
        // An unparsable or negative hour becomes 0; for example "x:30" gives 0.
        if (hour <= -1) hour = 0;
        return hour;
    }

    /**
     * @param time 9:50
     */
    public static int splitStringMinute(String time) {
        String[] split = time.split(":");
        int minute = 0;
        // Text with no colon, such as "9", has no minute part, so the result is 0.
        if (split.length >= 2) {
            minute = getValue(split[1]);
            if (minute <= -1) minute = 0;
        }
        return minute;
    }

    //将一个字符转化为int
    public static int getValue(String val) {
        val = val.trim();
        // Stays -1 when the trimmed text is not an integer, such as "" or "9a".
        int value = -1;
        try {
            value = Integer.parseInt(val);
        } catch (NumberFormatException e) {
        }
        return value;
    }

    public static long getRemindSecond(long totalSecond) {
        return totalSecond % 60;
    }

    public static long getMinute(long totalSecond) {
        return (totalSecond - getRemindSecond(totalSecond)) / 60;
    }

    /**
     * @remindMINU 剩余分钟
     */
    public static long getRemaindMinute(long totalSecond) {
        long remindMINU = getMinute(totalSecond) % 60;
        return remindMINU;
    }

    public static long getHour(long totalSecond) {
        // Worked example for 93784 seconds: getMinute gives 1563 and getRemaindMinute gives 3, so
        // this returns (1563 - 3) / 60 = 26; getRemaindHour then gives 2 and getDay gives 1.
        return (getMinute(totalSecond) - getRemaindMinute(totalSecond)) / 60;
    }

    /**
     * @remindHOR 剩余小时
     */
    public static long getRemaindHour(long totalSecond) {
        long remindHOR = getHour(totalSecond) % 24;
        return remindHOR;
    }

    public static long getDay(long totalSecond) {
        return (getHour(totalSecond) - getRemaindHour(totalSecond)) / 24;
    }

    /**
     * 把"yyyy-MM-dd HH:mm"格式的时间转换为毫秒数，解析失败返回-1
     */
    public static long parseTimeMillis(String time) {
        long times = -1;
        // Text that does not match the pattern, or null text, is caught and logged, leaving -1 as
        // the result.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date;
        try {
            date = sdr.parse(time);
            times = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }
    /**
     * 获取有效时间
     */
    public static long getValidTime(long startTime, long endTime) {
        long limitVaildTimes = endTime - startTime;
        // A span whose end is not after its start clamps to 0; for example start 500 and end 300
        // gives 0.
        if (limitVaildTimes <= 0) {
            limitVaildTimes = 0;
        }
        return limitVaildTimes;
    }
}
