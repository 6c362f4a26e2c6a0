/*
 * Thin wrappers over android.util.Log under one fixed tag, plus a toast helper that can be called
 * from any thread.
 */
package com.dravevel.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class LogUtils {
    private static final String TAG = "dravevel";

    /**
     * String.valueOf turns a null msg into the text "null", so the log call gets a non-null
     * message.
     */
    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Shows msg as a short toast, from any thread (network callbacks call it).
     */
    public static void t(final Context context, final String msg) {
        Runnable show = () -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // A toast has to be made on a looper thread, so off the main thread the same Runnable is
        // posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
