/*
 * Formats numbers for display. Long amounts are scaled down by a fixed divisor and shown with up
 * to two or one decimals, or with none for whole values, all using the default Locale.
 */
package com.valrorio.app.util;

import java.math.BigDecimal;
import java.util.Locale;

public class PriceUtil {

    public PriceUtil() {
    }

    /**
     * Divides by 100, so 1250 gives 12.5 and "12.50", while 1200 gives "12".
     */
    public static String format(long price) {
        double p = price / 100f;
        return format2(p);
    }

    public static String formatMilii(long price) {
        double p = price / 1000000f;
        return format2(p);
    }

    public static String formatDis(long dis) {
        double p = dis / 1000f;
        return format2(p);
    }

    public static String formatDiscount(long dis) {
        double p = (dis / 1000f);
        // A dis of 10000 or more, or of 0 and below, gives an empty string; 8500 gives "8.5".
        if (p >= 10 || p <= 0) {
            return "";
        }
        return keep1DecimalStr(p);
    }

    public static String formatCount(long count) {
        double p = (count / 10000f);
        return keep1DecimalStr(p);
    }

    public static String format(double price) {
        return String.format(Locale.getDefault(), "%.02f", keep2Decimal(price));
    }

    public static String format2(double price) {
        int value = (int) price;
        if (value == price) {
            return String.valueOf(value);
        }
        return String.format(Locale.getDefault(), "%.02f", keep2Decimal(price));
    }

    public static String keep2DecimalStr(double price) {
        return String.format(Locale.getDefault(),"%.02f", keep2Decimal(price));
    }

    public static String formatInt(double price) {
        return String.format(Locale.getDefault(), "%.0f", price);
    }

    public static String keep1DecimalStr(double price) {
        int value = (int) price;
        if (value == price) {
            return String.valueOf(value);
        }
        return String.format(Locale.getDefault(), "%.1f", price);
    }

    public static double keep2Decimal(double d) {
        // Going through String.valueOf rounds the decimal text, so 2.675 becomes 2.68 rather than
        // following its binary value.
        BigDecimal bDecimal = new BigDecimal(String.valueOf(d));
        bDecimal = bDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bDecimal.doubleValue();
    }


    public static void main(String[] args) {
        // Prints "8", since 8000 / 1000 is a whole 8.
        System.out.println(formatDiscount(8000L));
    }
}
