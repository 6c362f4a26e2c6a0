/*
 * Loads network images into ImageViews with Glide, showing one resource while loading and on
 * failure, optionally cropped to a circle by GlideCircleTransform.
 */
package com.dravevel.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.util.img.GlideCircleTransform;

/**
 * 网络图片加载
 */
public class ImgUtils {

    /**
     * 加载图片，加载中与失败时显示 defaultRes
     */
    public static void showImageView(Context context, int defaultRes, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /**
     * 加载圆形图片，加载中与失败时显示 errorRes
     */
    public static void showImageViewToCircle(Context context, int errorRes, String url, ImageView imageView) {
        // A new circle transform is made on each call from the context and applied before the
        // image reaches the view.
        Glide.with(context).load(url).placeholder(errorRes).error(errorRes)
                .transform(new GlideCircleTransform(context)).into(imageView);
    }
}
