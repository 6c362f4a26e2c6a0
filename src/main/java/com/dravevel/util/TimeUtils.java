/*
 * Formats the current time or a given Date as text, and every method ends in date2String, which
 * hands the formatting to DateUtil.formatDate.
 */
package com.dravevel.util;

import java.util.Date;

public class TimeUtils {

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNowTimeString() {
        return date2String(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getNowTimeString2() {
        return date2String(new Date(), "yyyy-MM-dd");
    }

    public static String date2String(Date date, String pattern) {
        return DateUtil.formatDate(date, pattern);
    }
}
