package com.android.daqsoft.videocall.report.common;

public class Utils {

    /**
     * True for a non-null object; a string must also be non-empty.
     */
    public static boolean isnotNull(Object obj) {
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        return obj != null;
    }
}
