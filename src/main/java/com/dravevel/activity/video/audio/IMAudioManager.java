/*
 * Shared entry point for voice playback. It switches audio to the loudspeaker in normal mode, then
 * hands playing and releasing to MediaPlayerHelper.
 */
package com.dravevel.activity.video.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.dravevel.activity.police.MediaPlayerHelper;

/**
 * 聊天语音播放：外放播放，界面销毁时释放
 */
public class IMAudioManager {

    private static final IMAudioManager INSTANCE = new IMAudioManager();
    private AudioManager audioManager;

    public static IMAudioManager instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the service from the application context, so holding it does not keep an activity
        // alive.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void playSound(String path, MediaPlayer.OnCompletionListener listener) {
        // Without init the sound still plays, just without the switch to the speaker.
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        }
        MediaPlayerHelper.playSound(path, listener);
    }

    public void release() {
        MediaPlayerHelper.realese();
    }
}
