/*
 * Sends error messages to the Android log under one fixed tag; a null message is written as the
 * text "null".
 */
package com.android.daqsoft.videocall.report.common;

public class Log {
    private static final String TAG = "videocall";

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
