// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer.player.VideoView): a plain player view
// that takes and keeps the address, controller and player factory and plays nothing.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {

    private String mUrl;
    private StandardVideoController mController;
    private PlayerFactory mPlayerFactory;
    private boolean mStarted;
    private boolean mPaused;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the controller over the (empty) picture. */
    public void setVideoController(StandardVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setPlayerFactory(PlayerFactory playerFactory) {
        mPlayerFactory = playerFactory;
    }

    /** Nothing is played: only the state changes. */
    public void start() {
        mStarted = true;
        mPaused = false;
    }

    public void pause() {
        if (mStarted) {
            mPaused = true;
        }
    }

    public void resume() {
        mPaused = false;
    }

    public void release() {
        mStarted = false;
        mPaused = false;
    }

    /** True when the player used the back press (to leave full screen); never full screen here. */
    public boolean onBackPressed() {
        return false;
    }
}
