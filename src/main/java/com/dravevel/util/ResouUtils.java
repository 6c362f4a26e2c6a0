/*
 * Reads colors, drawables and dimensions through the application context from Utils, so callers
 * need no Context of their own.
 */
package com.dravevel.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 读取应用资源
 */
public class ResouUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Utils.getContext(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(Utils.getContext(), drawableRes);
    }

    /**
     * 尺寸资源的像素值
     */
    public static int getDimension(int dimenRes) {
        // getDimensionPixelSize rounds to whole pixels, and any nonzero size comes out as at least
        // 1.
        return Utils.getContext().getResources().getDimensionPixelSize(dimenRes);
    }
}
