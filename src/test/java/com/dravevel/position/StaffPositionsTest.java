/*
 * Robolectric tests of the staff screens, run as admin: the live map of people with today's
 * positions, the per-category staff list with search, a person's week of tracks with playback, and
 * the history list with its time window. The @Before method starts the server and signs in, and
 * the returned MainActivity is the context of every Intent built here. Activities are built with
 * Robolectric.buildActivity, and idleUntil waits out their asynchronous loads. Results are read
 * from view text, toasts, the Intents a screen starts, and private fields through
 * ReflectionHelpers.
 */
package com.dravevel.position;

import static com.dravevel.TestSupport.turn;
import static com.dravevel.TestSupport.row;
import static com.dravevel.TestSupport.click;
import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.dravevel.TestSupport;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.PersonPositionActivity;
import com.dravevel.activity.mine.HistoryActivity;
import com.dravevel.activity.mine.HistoryDetailActivity;
import com.dravevel.activity.trajectory.TrajectoryListActivity;
import com.dravevel.activity.trajectory.TrajectoryMapActivity;
import com.dravevel.personnelpos.PersonnelPosActivity;
import com.dravevel.scenic.lzgz.R;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Staff positions, tracks and history, signed in as admin against the stand-in server's seed. */
@RunWith(RobolectricTestRunner.class)
public class StaffPositionsTest {
    /**
     * Read once per class load from LocalDate.now() in ISO year-month-day form, the form the
     * history detail's interval label is expected to use.
     */
    private static final String TODAY = LocalDate.now().toString();
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // The server must be running before signIn, which sends the account and password and
        // returns the MainActivity used as the Intent context.
        TestSupport.server();
        main = TestSupport.signIn("admin", "123456");
    }

    private static String text(View view) {
        // Any view that is not a TextView fails here with a ClassCastException.
        return ((TextView) view).getText().toString();
    }

    /** Picks hour:minute on the time picker that a click on view opens. */
    private static void pickTime(View view, int hour, int minute) {
        click(view);
        // The click on view must have opened a dialog, because getLatestAlertDialog returns the
        // most recent one. Its content view is expected to hold the hour wheel as child 0 and the
        // minute wheel as child 1.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        int[] values = {hour, minute};
        for (int i = 0; i < 2; i++) {
            // NumberPicker.setValue does not call an OnValueChangeListener. The spot wheel further
            // down is set that way, but these wheels are moved with turn. For example, pickTime(v,
            // 8, 20) turns child 0 to 8 and child 1 to 20 and then confirms.
            turn((NumberPicker) wheels.getChildAt(i), values[i]);
        }
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void staffOnTheMapWithScenicSpotsAndAPersonsCard() throws Exception {
        // The controller is kept so the test can pause the activity at the end. setup() alone runs
        // create, start and resume.
        ActivityController<PersonPositionActivity> opened = Robolectric.buildActivity(PersonPositionActivity.class,
                new Intent(main, PersonPositionActivity.class)).setup();
        PersonPositionActivity map = opened.get();
        // three people have a position today
        idleUntil(() -> "3".equals(text(map.findViewById(R.id.tv_count_online))));
        TextView spots = map.findViewById(R.id.tv_choose_scenic);
        // The scenic-spot chooser is shown only after its data has arrived, so clicking it earlier
        // would open nothing.
        idleUntil(() -> spots.getVisibility() == View.VISIBLE);
        click(spots);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(picker).getView()).setValue(2);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("青秀山景区", text(spots));

        // Map markers are not views, so the first marker is taken from the private markerList
        // field and its click is called directly.
        List<Marker> markers = ReflectionHelpers.getField(map, "markerList");
        map.onMarkerClick(markers.get(0));
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("张明", text(card.findViewById(R.id.bpop_nameymain)));
        click(card.findViewById(R.id.bpop_img_phone));
        // Confirming the phone prompt starts a dial Intent whose data is the tel: URI of the
        // person's number. It is read from the application's queue of started activities.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("tel:13800000001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The card is shown again before its track button is clicked. The Intent it starts carries
        // the person id under persionid and the name under personName.
        map.onMarkerClick(markers.get(0));
        click(card.findViewById(R.id.tv_elegui));
        Intent track = nextStarted(map);
        assertEquals(TrajectoryMapActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(1001, track.getIntExtra("persionid", 0));
        assertEquals("张明", track.getStringExtra("personName"));
        opened.pause();
    }

    @Test
    public void staffOfACategoryWithSearchAndTheirTrack() throws Exception {
        PersonnelPosActivity pos = Robolectric.buildActivity(PersonnelPosActivity.class,
                new Intent(main, PersonnelPosActivity.class).putExtra("mLocationStatus", "manager")).setup().get();
        RecyclerView list = pos.findViewById(R.id.list_view);
        // the header and the two managers
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        EditText search = pos.findViewById(R.id.searchET);
        search.setText("赵");
        // The search runs on an ENTER key-up. Two items then remain: the header and the one name
        // containing 赵.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the header, so the first person is at row 1.
        View person = row(list, 1);
        assertEquals("赵刚", text(person.findViewById(R.id.tv_name)));
        assertEquals("当前位置 :  青秀山门", text(person.findViewById(R.id.tv_adress)));
        click(person.findViewById(R.id.tv_guiji));
        assertEquals(1004, nextStarted(pos).getIntExtra("persionid", 0));
        // contact_cancel clears the search, so the list returns to the header plus both managers.
        click(pos.findViewById(R.id.contact_cancel));
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void weekListOpensThatDaysTrackForPlayback() throws Exception {
        TrajectoryListActivity week = Robolectric.buildActivity(TrajectoryListActivity.class,
                new Intent(main, TrajectoryListActivity.class).putExtra("persionid", 1001)).setup().get();
        RecyclerView rows = week.findViewById(R.id.traject_rv);
        // The list holds one row per day for person 1001, three in all.
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        // three days ago nothing was recorded
        assertEquals("过期未完成", text(row(rows, 2).findViewById(R.id.btn_weiwei)));
        // A day with no track only shows a toast and starts nothing.
        row(rows, 2).performClick();
        assertEquals("暂无轨迹!", ShadowToast.getTextOfLatestToast());
        row(rows, 1).performClick();
        String yesterday = LocalDate.now().minusDays(1).toString();
        // The Intent started by yesterday's row is used to build the track map.
        TrajectoryMapActivity map = Robolectric.buildActivity(TrajectoryMapActivity.class, nextStarted(week)).setup().get();
        assertEquals(yesterday, text(map.findViewById(R.id.advice_filter_time)));
        TextView distance = map.findViewById(R.id.tv_distance);
        // The distance label first reads 0 km and changes once the track has loaded. The seed's
        // track for yesterday gives 0.257 km.
        idleUntil(() -> !"巡更里程：0公里".equals(text(distance)));
        assertEquals("巡更里程：0.257公里", text(distance));
        click(map.findViewById(R.id.playPauseIV));
        // isPlaying is private, so it is read by reflection after the play button.
        assertTrue(ReflectionHelpers.<Boolean>getField(map, "isPlaying"));
        // nextIV raises the playback speed, which the label then shows as 2x.
        click(map.findViewById(R.id.nextIV));
        assertEquals("2倍速度", text(map.findViewById(R.id.speedTV)));
    }

    @Test
    public void historyOpensADaysTrackAndItsTimeWindow() throws Exception {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, new Intent(main, HistoryActivity.class)).setup().get();
        RecyclerView rows = history.findViewById(R.id.history_rv);
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        // The week button of row 0 opens TrajectoryListActivity for person 1001, while a click on
        // the row itself opens the detail.
        click(row(rows, 0).findViewById(R.id.tv_week));
        Intent week = nextStarted(history);
        assertEquals(TrajectoryListActivity.class.getName(), week.getComponent().getClassName());
        assertEquals(1001, week.getIntExtra("persionid", 0));

        row(rows, 0).performClick();
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, nextStarted(history)).setup().get();
        assertEquals("张明", text(detail.findViewById(R.id.nameTV)));
        TextView interval = detail.findViewById(R.id.timeIntervalTV);
        // The default window covers today from 08:00 to 09:00.
        idleUntil(() -> (TODAY + " 08:00:00 至 " + TODAY + " 09:00:00").equals(text(interval)));
        pickTime(detail.findViewById(R.id.beginTimeLL), 8, 20);
        // A begin time picked before any end time only asks for the end date.
        assertEquals("请选择结束日期!!", ShadowToast.getTextOfLatestToast());
        pickTime(detail.findViewById(R.id.endTimeLL), 8, 10);
        // The end time 08:10 is before the begin time 08:20, so it is refused with a toast.
        assertEquals("选择的开始日期不应晚于结束日期", ShadowToast.getTextOfLatestToast());
        pickTime(detail.findViewById(R.id.endTimeLL), 8, 25);
        // The window 08:20–08:25 is valid but holds no points, so an empty-result toast appears.
        idleUntil(() -> "查询轨迹数据为空".equals(ShadowToast.getTextOfLatestToast()));
        pickTime(detail.findViewById(R.id.endTimeLL), 9, 0);
        // The expected label starts at 08:30, not at the picked 08:20.
        idleUntil(() -> (TODAY + " 08:30:00 至 " + TODAY + " 09:00:00").equals(text(interval)));
    }
}
