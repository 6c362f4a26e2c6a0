/*
 * Formats and parses dates with SimpleDateFormat in the default locale, building a new formatter
 * on each call. dateCompare compares two minute-precision timestamps through parse.
 */
package com.dravevel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析
 */
public class DateUtil {

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Same as formatDate with the two arguments swapped.
     */
    public static String getDateTime(String pattern, Date date) {
        return formatDate(date, pattern);
    }

    /**
     * 当前年月，yyyy-MM
     */
    public static String getNowTimeYM() {
        return formatDate(new Date(), "yyyy-MM");
    }

    /**
     * 按格式解析日期，解析失败返回 null
     */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 比较两个 yyyy-MM-dd HH:mm 时间：first 早于 second 返回 -1，相同返回 0，晚于返回 1
     */
    public static int dateCompare(String first, String second) {
        String pattern = "yyyy-MM-dd HH:mm";
        // Integer.signum folds compareTo's result to -1, 0 or 1. parse ignores text after the
        // minutes, so strings that agree to the minute compare as 0.
        return Integer.signum(parse(first, pattern).compareTo(parse(second, pattern)));
    }
}
