/*
 * Saves and reads strings in a private preferences file named "videocall", opened through the
 * application instance on each call.
 */
package com.android.daqsoft.videocall.report.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravevel.activity.SmartApplication;

/**
 * The video-call module's own preferences file.
 */
public class SpFile {

    private static SharedPreferences sp() {
        return SmartApplication.getInstance().getSharedPreferences("videocall", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() returns at once and writes to disk in the background.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A key that was never stored reads as an empty string, not null.
        return sp().getString(key, "");
    }
}
