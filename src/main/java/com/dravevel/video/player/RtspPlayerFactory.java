package com.dravevel.video.player;

import android.content.Context;

import com.dueeeke.videoplayer.player.PlayerFactory;

/**
 * rtsp:// 直播流用的播放器工厂：useTcp 为 true 时 RTSP 走 TCP 传输，否则走 UDP
 */
public class RtspPlayerFactory extends PlayerFactory {

    private final boolean useTcp;

    private RtspPlayerFactory(boolean useTcp) {
        this.useTcp = useTcp;
    }

    public static PlayerFactory create(Context context, boolean useTcp) {
        return new RtspPlayerFactory(useTcp);
    }
}
