/*
 * Shows an event's live stream. initView reads the stream URL and the event id from the intent
 * extras. It gives the player a controller titled with the event id and starts playback, and
 * onDestroy releases the player.
 */
package com.dravevel.activity.rtmp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.scenic.lzgz.R;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Live video of an event (extras rtmpUrl, eventid). While it is open a video call is on:
 * SmartApplication.isRtmp is false, so the command centre records no voice or video.
 */
public class RtmpLiveActivity extends BaseActivity {
    private VideoView mPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rtmp_live;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initUIandEvent() {
        // Paired with deInitUIandEvent, which sets the flag back to true. Dropping either side
        // leaves the flag wrong for the rest of the app.
        SmartApplication.isRtmp = false;
    }

    @Override
    protected void deInitUIandEvent() {
        SmartApplication.isRtmp = true;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.headerTitleTV)).setText("现场直播");
        findViewById(R.id.headerBackIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPlayer = findViewById(R.id.rtmp_player);
        StandardVideoController controller = new StandardVideoController(this);
        // The second argument, true, selects the player's live-stream controls, which suit an RTMP
        // source with no fixed length.
        controller.addDefaultControlComponent("事件 " + extras.getString("eventid"), true);
        mPlayer.setVideoController(controller);
        mPlayer.setUrl(extras.getString("rtmpUrl"));
        mPlayer.start();
    }

    @Override
    protected void onDestroy() {
        // Frees the player and its stream before the activity goes away.
        mPlayer.release();
        super.onDestroy();
    }
}
