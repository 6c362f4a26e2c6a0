/*
 * Drives one car pass from the add screen through the record list to the info screen, signed in as
 * the worker and backed by StubServer. It first submits an empty form to see the point check fail.
 * It then fills in the point, plate and note, adds one picture through the picker, and submits.
 * Finally it checks the row the server stored and opens the newest record to see that the entered
 * values come back.
 */
package com.dravevel.ele;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.carpass.CarPassAddActivity;
import com.dravevel.activity.carpass.CarPassInfoActivity;
import com.dravevel.activity.carpass.CarPassListActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Car passes: a release recorded with its photo, then opened from the records. */
@RunWith(RobolectricTestRunner.class)
public class CarPassTest {

    @Test
    public void carPassWithPhotoIsStoredAndItsRecordOpens() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.signIn("worker", "654321");
        // Granted before the add screen is built, because the picture step further down goes
        // through the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CarPassAddActivity add = Robolectric.buildActivity(CarPassAddActivity.class).setup().get();

        add.findViewById(R.id.tv_add).performClick();
        // With nothing filled in, submitting stops at the first check, the release point, and
        // shows only this toast. Idling then runs any posted work before the next click.
        assertEquals("请选择放行口！", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();

        add.findViewById(R.id.btn_fangxingkou).performClick();
        // The point list appears in a popup window after the looper runs, so the test waits for
        // the popup instead of reading it at once.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView points = (ListView) ((android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0);
        // Position 1 of the popup's list is expected to be 东门放行口. The asserts below tie it to
        // point code 2 on the server and to the same name on the info screen.
        points.performItemClick(null, 1, 1);
        assertEquals("东门放行口", ((TextView) add.findViewById(R.id.btn_fangxingkou)).getText().toString());
        ((EditText) add.findViewById(R.id.et_chepaihao)).setText("桂B66666");
        ((EditText) add.findViewById(R.id.et_content)).setText("施工车辆");

        // Only this file's path reaches the screen, through the picker result below. Its few bytes
        // are never checked.
        File photo = new File(add.getCacheDir(), "car.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        android.widget.GridView grid = add.findViewById(R.id.grid_upload_pictures);
        // Position 0 is the grid's add cell while no picture is chosen. Clicking it starts the
        // picker, and the picker's intent is answered by hand with the path under select_result.
        grid.performItemClick(null, 0, 0);
        Intent picker = shadowOf(add).getNextStartedActivity();
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));

        // Runs the work posted by the picker result before the form is sent.
        shadowOf(getMainLooper()).idle();
        add.findViewById(R.id.tv_add).performClick();
        // A successful submit moves on to the list screen. The intent is kept so the list can be
        // built from it below.
        Intent list = nextStarted(add);
        assertEquals(CarPassListActivity.class.getName(), list.getComponent().getClassName());
        // The last row of the carPasses table is read as the pass just sent.
        JSONObject stored = (JSONObject) server.table("carPasses").get(server.table("carPasses").size() - 1);
        assertEquals("2", stored.getString("point"));
        assertEquals("桂B66666", stored.getString("cpno"));
        // No field on the form sets the inputer. The value follows from signing in as worker.
        assertEquals("李华", stored.getString("inputer"));
        // The stored path is a file URL on the server, not the local cache path, so the picture
        // was uploaded before the pass was saved.
        assertTrue(stored.getString("filepath").startsWith(server.url() + "/files/"));

        CarPassListActivity records = Robolectric.buildActivity(CarPassListActivity.class, list).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_ele_list);
        // Two rows are awaited: the pass already in the server's table plus the new one. Row 0 is
        // expected to be the new pass, as its plate shows on the info screen.
        idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        TestSupport.row(rv, 0).performClick();
        CarPassInfoActivity info = Robolectric.buildActivity(CarPassInfoActivity.class, nextStarted(records)).setup().get();
        assertEquals("桂B66666", ((TextView) info.findViewById(R.id.tv_car_number)).getText().toString());
        assertEquals("东门放行口", ((TextView) info.findViewById(R.id.tv_fangxingkou)).getText().toString());
    }
}
