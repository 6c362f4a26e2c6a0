package com.dravevel.activity.police;

import com.dravevel.util.ComUtils;

/** Route time and length as text (the same as ComUtils). */
public class AMapUtil {

    public static String getFriendlyTime(int second) {
        return ComUtils.getFriendlyTime(second);
    }

    public static String getFriendlyLength(int lenMeter) {
        return ComUtils.getFriendlyLength(lenMeter);
    }
}
