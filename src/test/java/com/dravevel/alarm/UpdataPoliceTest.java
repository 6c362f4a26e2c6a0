/*
 * Follows one police event from the list screen, through the update screen, to being closed. The
 * update screen is only created at first, so NoRoute can replace its route search by reflection
 * before the rest of the lifecycle runs. The test checks the event details and the route
 * endpoints, rejects an empty submit, records a video through a returned capture intent, and
 * submits text. It checks the server's stored status, record and video name, then feeds result
 * code 9 back to the list, which shows the row as closed.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RouteSearch;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.police.PoliceMainActivity;
import com.dravevel.activity.police.UpdataPoliceActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;

import java.io.File;
import java.nio.file.Files;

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
public class UpdataPoliceTest {

    @Test
    public void closingAnEventWithAVideoChangesItsStatus() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.signIn("admin", "123456");
        PoliceMainActivity list = Robolectric.buildActivity(PoliceMainActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.police_rv);
        // Two events are seeded, and the wait is on laid-out child views because the click below
        // targets a child by index.
        idleUntil(() -> rows.getChildCount() == 2);
        // newest first: event 2, then event 1
        rows.getChildAt(1).findViewById(R.id.police_update).performClick();
        // The update screen is started for a result, so its intent comes from the for-result
        // queue.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("1", open.getStringExtra("eventid"));
        assertEquals("22.724656", open.getStringExtra("mLat"));

        // Only create() runs here, so the route search field is swapped before start and resume,
        // and the route request reaches NoRoute.
        ActivityController<UpdataPoliceActivity> opening = Robolectric.buildActivity(UpdataPoliceActivity.class, open).create();
        UpdataPoliceActivity update = opening.get();
        NoRoute route = new NoRoute(update);
        ReflectionHelpers.setField(update, "mRouteSearch", route);
        opening.start().postCreate(null).resume().visible();
        TextView title = update.findViewById(R.id.tv_event_title);
        idleUntil(() -> "游客落水".equals(title.getText().toString()));
        // the route is asked from the user's place to the event's
        assertEquals(22.724656, route.query.getFromAndTo().getFrom().getLatitude(), 1e-9);
        assertEquals(22.7262, route.query.getFromAndTo().getTo().getLatitude(), 1e-9);
        assertEquals("事件地点: 南湖码头", ((TextView) update.findViewById(R.id.tv_event_adress)).getText().toString());

        // Submitting before any content is entered only shows a toast and keeps the screen open.
        update.findViewById(R.id.ac_electron_tv_queding).performClick();
        assertEquals("请填写上传的内容", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        update.findViewById(R.id.fiv_show).performClick();
        Intent capture = nextStarted(update);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "VID_2.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Returning the captured file starts its upload; the success toast marks the end of that
        // work.
        shadowOf(update).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idleUntil(() -> "视频上传成功".equals(ShadowToast.getTextOfLatestToast()));

        update.findViewById(R.id.ll_stop).performClick();
        // Idling after the stop control's click lets its posted work finish before the content is
        // typed and submitted.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) update.findViewById(R.id.y_et_content_collect)).setText("已救起，送医");
        update.findViewById(R.id.ac_electron_tv_queding).performClick();
        // The final submit finishes the screen with result code 9, and the wait ends once finish()
        // has been called.
        idleUntil(update::isFinishing);
        assertEquals(9, shadowOf(update).getResultCode());
        JSONObject event = server.find("polices", "id", "1");
        assertEquals("5", event.getString("status"));
        // The submitted text and video are stored as the first entry of the event's records array.
        JSONObject record = event.getJSONArray("records").getJSONObject(0);
        assertEquals("已救起，送医", record.getString("content"));
        assertTrue(record.getString("video").endsWith("VID_2.mp4"));

        // back in the list, the event shows closed
        shadowOf(list).receiveResult(open, 9, new Intent());
        idleUntil(() -> "已关闭".equals(((TextView) rows.getChildAt(1).findViewById(R.id.police_status)).getText().toString()));
    }

    /** Stands in for AMap's route service, which no test may call: finds no route. */
    static class NoRoute extends RouteSearch {
        /**
         * The activity whose route callback is called directly.
         */
        private final UpdataPoliceActivity screen;
        /**
         * The last query received, kept so the test can check its endpoints; it stays null until
         * the activity asks for a route.
         */
        DriveRouteQuery query;

        NoRoute(UpdataPoliceActivity screen) throws AMapException {
            super(screen);
            this.screen = screen;
        }

        @Override
        public void calculateDriveRouteAsyn(DriveRouteQuery query) {
            // Stores the query, then calls back at once on the same thread with no result and a
            // client error code, so the activity takes its failure path without any network call.
            this.query = query;
            screen.onDriveRouteSearched(null, AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION);
        }
    }
}
