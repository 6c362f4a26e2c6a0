/*
 * Exercises the command-centre chat screen for an event, which is opened with an event id and an
 * RTMP address. The first test loads one chat item and sends two voice clips by holding the voice
 * button: one is released after 3 seconds and one is left to run past a minute. It then sends a
 * recorded video by feeding a capture result back to the activity, and checks item types and the
 * stored server row. The second test opens the live video screen and checks that pressing the
 * voice button then only shows a toast.
 */
package com.dravevel.alarm;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.police.CommandCentreActivity;
import com.dravevel.activity.police.adapter.MultipleItemChatAdapter;
import com.dravevel.activity.police.bean.ChatEntity;
import com.dravevel.activity.rtmp.RtmpLiveActivity;
import com.dravevel.activity.video.MediaUtils;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CommandCentreTest {

    @Test
    public void chatLoadsAndSentVoiceAndVideoComeBack() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.signIn("admin", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommandCentreActivity.class)
                .putExtra("eventid", "1").putExtra("rtmpUrl", "rtmp://127.0.0.1/live/event1");
        CommandCentreActivity centre = Robolectric.buildActivity(CommandCentreActivity.class, intent).setup().get();
        MultipleItemChatAdapter chat = (MultipleItemChatAdapter) ((RecyclerView) centre.findViewById(R.id.chat_rv)).getAdapter();
        // The seeded history for event 1 holds one message, and it has item type 1.
        idleUntil(() -> chat.getItemCount() == 1);
        assertEquals(1, chat.getItem(0).getItemType());

        // hold the voice button 3 s (the chronometer counts only in a shown window, which Robolectric
        // does not report); the microphone's clip is written by the test
        centre.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        View voice = centre.findViewById(R.id.btn_voice);
        voice.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // The recorder's target path is read by reflection so that the test can write the clip
        // file itself before the button is released.
        MediaUtils recorder = ReflectionHelpers.getField(centre, "mediaUtils");
        Files.write(new File(recorder.getTargetFilePath()).toPath(), "#!AMR\n".getBytes());
        // Idling 3.5 seconds moves the main looper's clock past 3 seconds, so the released clip is
        // expected to be sent with a length of 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        voice.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        idleUntil(() -> chat.getItemCount() == 2);
        ChatEntity sent = chat.getItem(1);
        // Item type 2 marks the sent voice message, unlike type 1 for the loaded one.
        assertEquals(2, sent.getItemType());
        assertEquals("3", sent.getVoicelong());
        // held past a minute, the clip is sent by itself as 60 s long
        voice.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // No ACTION_UP follows this press, so the third chat item can only come from the screen's
        // own time limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        idleUntil(() -> chat.getItemCount() == 3);
        assertEquals("60", chat.getItem(2).getVoicelong());

        // record a video: its picture and the video are uploaded, then sent
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is reported as mounted while the capture control is clicked, so the screen
        // starts the video capture intent.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        centre.findViewById(R.id.img_lv).performClick();
        Intent capture = nextStarted(centre);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // the test host has no /sdcard: the picture goes to the app's own folder
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "VID_1.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The retriever shadow returns this 8 by 8 bitmap as the frame at time 0 for the file's
        // path, which gives the screen a picture to upload beside the video.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Returning the captured file's URI as if the camera app had answered starts the uploads
        // of the picture and the video.
        shadowOf(centre).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idleUntil(() -> chat.getItemCount() == 4);
        assertEquals(3, chat.getItem(3).getItemType());
        // Index 3 of the server's chats table is expected to hold the fourth message, the video
        // entry, with both uploaded file names.
        JSONObject stored = server.table("chats").getJSONObject(3);
        assertTrue(stored.getString("video").endsWith("VID_1.mp4"));
        assertTrue(stored.getString("images").endsWith(".png"));
    }

    @Test
    public void noRecordingWhileTheLiveVideoIsOpen() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommandCentreActivity.class)
                .putExtra("eventid", "2").putExtra("rtmpUrl", "rtmp://127.0.0.1/live/event2");
        CommandCentreActivity centre = Robolectric.buildActivity(CommandCentreActivity.class, intent).setup().get();
        centre.findViewById(R.id.img_sp).performClick();
        Intent liveIntent = nextStarted(centre);
        assertEquals("rtmp://127.0.0.1/live/event2", liveIntent.getStringExtra("rtmpUrl"));
        // The live screen is fully set up, not just started, so its lifecycle has run when the
        // chat screen's voice button is pressed.
        ActivityController<RtmpLiveActivity> live = Robolectric.buildActivity(RtmpLiveActivity.class, liveIntent).setup();

        centre.findViewById(R.id.btn_voice).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals("视频通话中,请稍后录音...", ShadowToast.getTextOfLatestToast());
        // Tearing down the live screen runs its pause, stop and destroy callbacks, and the flag is
        // checked afterwards.
        live.pause().stop().destroy();
        assertTrue(SmartApplication.isRtmp);
    }

    /**
     * Builds one touch event at point (10, 10), with the current uptime as both down time and
     * event time; callers pass ACTION_DOWN or ACTION_UP.
     */
    private static MotionEvent touch(int action) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0);
    }
}
