/*
 * Static screen helpers: the screen height in pixels comes from the context's display metrics, and
 * dp-to-pixel conversion is passed through to Utils.
 */
package com.dravevel.view.imgselect.utils;

import android.content.Context;

import com.dravevel.util.Utils;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        return Utils.dip2px(context, dp);
    }
}
