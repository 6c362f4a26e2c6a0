package com.dravevel.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.video.player.RtspPlayerFactory;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;

public class PlayerActivity extends BaseFragmentActivity {

    private TextView headerTitleTV;
    private ImageView headerBackIV;
    private VideoView mVideoView;
    private String mPlayUrl;
    private boolean mRtspRetryWithUdp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        mVideoView = findViewById(R.id.player);
        headerTitleTV = findViewById(R.id.headerTitleTV);
        headerBackIV = findViewById(R.id.headerBackIV);
        headerBackIV.setOnClickListener(view -> onBackPressed());
        Intent intent = getIntent();
        if (intent != null) {
            // The controller, title and URL are only set up when an intent exists; with a null
            // intent the view gets no controller or address and nothing starts.
            StandardVideoController controller = new StandardVideoController(this);
            //根据是否为直播设置不同的模式
            boolean isLive = intent.getBooleanExtra("isLive", false);
            //设置标题
            String title = intent.getStringExtra("title");
            controller.addDefaultControlComponent(title, isLive);
            headerTitleTV.setText(title);
            mVideoView.setVideoController(controller);
            //设置视频地址
            mPlayUrl = intent.getStringExtra("url");
            mVideoView.setUrl(mPlayUrl);
            Log.i("PlayerActivity", "player url => " + mPlayUrl);
            if (!TextUtils.isEmpty(mPlayUrl) && mPlayUrl.toLowerCase().startsWith("rtsp://")) {
                mRtspRetryWithUdp = false;
                startRtsp(true);
            } else {
                mVideoView.start();
            }
        }
    }

    /**
     * Passes the useTcp flag to RtspPlayerFactory.create and installs the result before start(),
     * because start() builds its player from the factory set on the view; onCreate always passes
     * true.
     */
    private void startRtsp(boolean useTcp) {
        mVideoView.setPlayerFactory(RtspPlayerFactory.create(this, useTcp));
        mVideoView.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity, and the call still falls through to the superclass,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release() runs after super.onDestroy(); the view is not used again by this activity
        // afterwards.
        mVideoView.release();
    }

    @Override
    public void onBackPressed() {
        // A true result from VideoView.onBackPressed() means the player consumed the press, so the
        // activity only handles back when it returns false.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
