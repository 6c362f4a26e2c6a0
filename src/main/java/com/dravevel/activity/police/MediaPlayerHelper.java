/*
 * Keeps at most one static MediaPlayer. Each playSound releases the previous player, builds a new
 * one and prepares it asynchronously, starting playback once it is ready. The caller's completion
 * listener is the single end signal: it fires on a normal end, on playback errors and when the
 * source cannot be set.
 */
package com.dravevel.activity.police;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.dravevel.util.LogUtils;

/**
 * 播放一段音频（本地路径或网址），同一时间只播一段
 */
public class MediaPlayerHelper {

    private static MediaPlayer mediaPlayer;

    /**
     * 停掉正在播的，准备好后开始播放 path，播完回调 listener
     */
    public static void playSound(String path, final MediaPlayer.OnCompletionListener listener) {
        realese();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtils.e("MediaPlayerHelper", "play error " + what + "," + extra);
                // false 让播放器接着回调 onCompletion，界面回到未播放状态
                return false;
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.e("MediaPlayerHelper", "play " + path + ": " + e);
            // A bad path or URL is reported as a completion straight away, so the caller gets the
            // same end signal as after playback.
            listener.onCompletion(mediaPlayer);
        }
    }

    /**
     * 停止并释放播放器
     */
    public static void realese() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field makes a second realese do nothing; a finished player stays
            // allocated until this method or the next playSound runs.
            mediaPlayer = null;
        }
    }
}
