package com.dravevel.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts on the main thread, from any thread.
 */
public class ToastUtils {
    private static boolean isJumpWhenMore;
    private static Toast sToast;

    /**
     * @param jumpWhenMore true: a new toast replaces the one still showing instead of queueing
     */
    public static void init(boolean jumpWhenMore) {
        isJumpWhenMore = jumpWhenMore;
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        Runnable show = () -> {
            if (isJumpWhenMore && sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(Utils.getContext(), msg, duration);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
