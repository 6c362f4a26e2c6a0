/*
 * Reads a video's first frame on a new thread and passes it to the listener with the unchanged
 * path, on that same thread, so the listener has to switch to the main thread before it touches
 * views.
 */
package com.dravevel.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 视频处理：取缩略图并交回待上传的视频文件
 */
public class VideoUtils {

    public interface VideoListener {
        /**
         * 在后台线程回调
         *
         * @param bitmap 视频第一帧，取不到时为 null
         * @param path   待上传的视频文件路径
         */
        void listener(Bitmap bitmap, String path);
    }

    /**
     * 后台线程里取视频首帧作缩略图，再把视频交给 listener。Android 没有现成的一步转码接口，
     * 视频按录制时的编码原样交回，不重新编码。
     */
    public static void CompressorVideo(Context context, final String path, final VideoListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    // A bad path or unreadable file throws a RuntimeException here, which is
                    // logged, and bitmap stays null.
                    bitmap = retriever.getFrameAtTime(0);
                } catch (RuntimeException e) {
                    LogUtils.e("VideoUtils", "thumbnail: " + e.getMessage());
                } finally {
                    try {
                        // Release runs on every path and its own errors are swallowed, so the
                        // listener below is still called.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                listener.listener(bitmap, path);
            }
        }).start();
    }
}
