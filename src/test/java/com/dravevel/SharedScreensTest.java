/*
 * Robolectric tests for the picture viewer and the video player, each starting from a fresh server
 * set up by TestSupport. The viewer test goes through ComUtils.hrefActivity, takes the intent it
 * starts, and builds BigImgActivity from that intent. The player test builds PlayerActivity
 * directly from the extras it expects and reads VideoView's private fields by reflection.
 */
package com.dravevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.video.PlayerActivity;
import com.dravevel.video.player.RtspPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The shared screens: the picture viewer and the video player. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    @Test
    public void bigImgOpensAtTheGivenPictureAndPagesToTheNext() {
        // the way every caller opens it: ComUtils.hrefActivity with "position" and "imgList"
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 1);
        bundle.putStringArrayList("imgList", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg")));
        ComUtils.hrefActivity(from, new BigImgActivity(), bundle);
        // getNextStartedActivity also removes the intent from the shadow's queue, so it can be
        // read only once.
        Intent started = shadowOf(from).getNextStartedActivity();

        BigImgActivity big = Robolectric.buildActivity(BigImgActivity.class, started).setup().get();
        ViewPager pager = big.findViewById(R.id.vp_big_img);
        TextView index = big.findViewById(R.id.tv_img_index);
        // Three paths opened at position 1 give three pages, the pager on item 1, and a 1-based
        // counter reading 2/3.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", index.getText().toString());

        // No looper run happens between the page change and the assertion, so the counter must
        // update during setCurrentItem itself.
        pager.setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
    }

    @Test
    public void playerHandsTheStreamUrlToThePlayer() {
        // the extras CommonUtils.goToVideoPlayer sends
        String url = "rtsp://127.0.0.1:8554/live/1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("url", url).putExtra("isLive", true).putExtra("title", "视频监控");

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        VideoView video = player.findViewById(R.id.player);
        // The URL and the RTSP player factory are read from VideoView's private fields mUrl and
        // mPlayerFactory, so renaming those fields in the player library breaks this check.
        assertEquals(url, ReflectionHelpers.getField(video, "mUrl"));
        assertTrue(ReflectionHelpers.getField(video, "mPlayerFactory") instanceof RtspPlayerFactory);
        // mStarted being true means setup already started playback without any tap.
        assertTrue((Boolean) ReflectionHelpers.getField(video, "mStarted"));
        assertEquals("视频监控", ((TextView) player.findViewById(R.id.headerTitleTV)).getText().toString());
    }
}
