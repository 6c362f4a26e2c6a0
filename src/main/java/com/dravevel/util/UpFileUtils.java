/*
 * Shrinks a picture before upload: it reads the image size, decodes at a power-of-two sample,
 * scales the long side down to 1280 and writes a JPEG into the cache directory, and on any failure
 * it hands back the original file.
 */
package com.dravevel.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 上传前的图片处理
 */
public class UpFileUtils {

    /** 压缩后图片长边的最大像素 */
    private static final int MAX_SIDE = 1280;

    /**
     * 读取 path 处的图片，缩到长边不超过 1280 像素，以 JPEG（质量 80）另存到缓存目录并返回该文件；
     * 不是可解码的图片时返回原文件
     */
    public static File getFileformpathandsave(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass that decodes no pixels and only fills outWidth and outHeight, which are
        // -1 when the file can't be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample while the halved side still reaches 1280: a 4000 px side moves to 2
        // (2000 px) and stops before 4 (1000 px), and a side of -1 stays at 1.
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // The sampled bitmap can still be too big, e.g. 2000 px scales by 0.64 to 1280, and max(1,
        // …) keeps a very thin side from rounding to 0.
        if (longSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longSide;
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File out = new File(Utils.getContext().getCacheDir(), "up_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } catch (IOException e) {
            return new File(path);
        }
        return out;
    }
}
