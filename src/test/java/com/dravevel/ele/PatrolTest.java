/*
 * Exercises the electronic patrol screens against StubServer while MapRecorder records what the
 * app puts on AMap maps and keeps the location client idle. setUp gives each test a fresh recorder
 * and a fresh server. Each test then signs in as the worker or the admin and builds the screens in
 * the order a user reaches them. It checks both the views and the server tables the screens wrote.
 * The static helpers pick from a popup list, add one picture through the picker, open an overview
 * page with the dashboard's extras, and read counts from a statistics answer.
 */
package com.dravevel.ele;

import static android.os.Looper.getMainLooper;
import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.click;
import static com.dravevel.TestSupport.nextStarted;
import static com.dravevel.TestSupport.row;
import static com.dravevel.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.android.daqsoft.videocall.report.common.SpFile;
import com.dravevel.TestSupport;
import com.dravevel.activity.ChooseSignInMemberNewActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.ele.EleColoctActivity;
import com.dravevel.activity.ele.ElectronManageListActivity;
import com.dravevel.activity.ele.ElectronicPatrolActivity;
import com.dravevel.activity.ele.fragment.EleMeMapFragment;
import com.dravevel.activity.ele.fragment.ElePlanMapFragment;
import com.dravevel.activity.elemanager.EleManagerActivity;
import com.dravevel.activity.elemanager.EleTodayCollectXqActivity;
import com.dravevel.activity.trajectory.TrajectoryMapActivity;
import com.dravevel.activity.elemanager.EleTodayOverviewActivity;
import com.dravevel.activity.elemanager.EleTodayOverviewXqActivity;
import com.dravevel.activity.elemanager.EleTodayRouteXqActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;
import com.dravevel.util.Consts;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Electronic patrol: event report, patrol maps, the supervisor's dashboard, events, the day's overview and its details. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MapRecorder.class, MapRecorder.NoLocation.class},
        instrumentedPackages = {"com.amap.api.maps.AMap", "com.amap.api.location.AMapLocationClient"})
public class PatrolTest {
    // Replaced before each test. The tests read and change its tables directly, for example to add
    // attachments or to check stored rows.
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // MapRecorder keeps maps, markers and lines in static lists. Without this reset, maps from
        // an earlier test would stay registered and shift every index and count.
        MapRecorder.reset();
        server = TestSupport.server();
    }

    @Test
    public void reportedEventIsStoredWithItsPictureAndLocation() throws Exception {
        MainActivity main = TestSupport.signIn("worker", "654321");
        // The report form shows the address from these preferences. All three values come back
        // unchanged in the stored event.
        SpFile.putString("lat", "22.7250");
        SpFile.putString("lon", "108.4752");
        SpFile.putString("llAddress", "南宁市");
        // The screen is built from the intent that the main menu entry 电子巡更 leads to, so the menu
        // wiring is covered too.
        ElectronicPatrolActivity patrol = Robolectric.buildActivity(ElectronicPatrolActivity.class,
                TestSupport.openMenu(main, "电子巡更", ElectronicPatrolActivity.class)).setup().get();
        click(patrol, R.id.tv_collect_list);
        EleColoctActivity form = Robolectric.buildActivity(EleColoctActivity.class, nextStarted(patrol)).setup().get();
        assertEquals("南宁市", text(form, R.id.collect_di));

        // The form checks in order: content first, then the event type. Each failed submit only
        // shows a toast.
        click(form, R.id.ac_electron_tv_queding);
        assertEquals("上报内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.y_et_content_collect)).setText("北门路灯不亮");
        ((EditText) form.findViewById(R.id.tv_content_yan)).setText("路灯损坏");
        click(form, R.id.ac_electron_tv_queding);
        assertEquals("请选择事件类型", ShadowToast.getTextOfLatestToast());
        click(form, R.id.btn_typeshijian);
        // Position 16 of the type popup is expected to be 设备故障. The stored row below carries
        // protalEvent_15 for that choice.
        pickInPopup(16);
        assertEquals("设备故障", text(form, R.id.btn_typeshijian));
        addPicture(form);

        click(form, R.id.ac_electron_tv_queding);
        // The form finishes itself only after the report has been answered, so waiting for
        // isFinishing also waits for the picture upload and the request.
        idleUntil(form::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        JSONArray events = server.table("eleEvents");
        // The last row of eleEvents is taken as the report just sent.
        JSONObject event = events.getJSONObject(events.size() - 1);
        assertEquals("protalEvent_15", event.getString("eventType"));
        assertEquals("路灯损坏", event.getString("eventName"));
        assertEquals("北门路灯不亮", event.getString("eventContent"));
        // 1002 is the worker's person id in the server's data. The same id appears as the
        // dashboard marker's person and as the chosen handler in later tests.
        assertEquals("1002", event.getString("personId"));
        // Latitude, longitude and address are joined so one assert covers all three stored fields.
        assertEquals("22.7250,108.4752,南宁市", event.getString("latitude") + "," + event.getString("longitude") + "," + event.getString("eventLocation"));
        assertTrue(event.getString("eventAccessory").startsWith(server.url() + "/files/"));
    }

    @Test
    public void patrolMapsShowTodaysPlanAndMyRoute() throws Exception {
        TestSupport.signIn("worker", "654321");
        // the way the me page opens it: on the route tab
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicPatrolActivity.class).putExtra("position", 1);
        ElectronicPatrolActivity patrol = Robolectric.buildActivity(ElectronicPatrolActivity.class, intent).setup().get();
        ElePlanMapFragment plan = (ElePlanMapFragment) patrol.getSupportFragmentManager().getFragments().get(0);
        EleMeMapFragment me = (EleMeMapFragment) patrol.getSupportFragmentManager().getFragments().get(1);
        assertTrue(plan.isHidden() && !me.isHidden());
        // Each fragment's aMap is read by reflection because MapRecorder keys its marker and line
        // lists by the map object itself.
        AMap planMap = ReflectionHelpers.getField(plan, "aMap");
        AMap meMap = ReflectionHelpers.getField(me, "aMap");
        // Both maps fill only after their data loads, so the wait covers three plan markers and
        // one route line together.
        idleUntil(() -> MapRecorder.markersOf(planMap).size() == 3 && MapRecorder.linesOf(meMap).size() == 1);
        assertEquals(new LatLng(22.7290, 108.4800), MapRecorder.markersOf(planMap).get(2).getPosition());
        // The route line is read from the recorded PolylineOptions, because MapRecorder keeps the
        // options passed in rather than the Polyline returned. It holds two points, the second at
        // the asserted position.
        assertEquals(2, MapRecorder.linesOf(meMap).get(0).getPoints().size());
        assertEquals(new LatLng(22.7255, 108.4770), MapRecorder.linesOf(meMap).get(0).getPoints().get(1));
    }

    @Test
    public void overviewOpensARouteAndAPersonWithTheirPoints() throws Exception {
        TestSupport.signIn("admin", "123456");
        // Page 1 is the route page and page 0 the person page, the same values the dashboard sends
        // under Ele_Toaday_Page.
        EleTodayOverviewActivity routes = overview(1);
        RecyclerView list = routes.findViewById(R.id.rv_ele_list);
        // Each list loads asynchronously, so each one's two rows are awaited before a click.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        EleTodayRouteXqActivity route = Robolectric.buildActivity(EleTodayRouteXqActivity.class, nextStarted(routes)).setup().get();
        // Name, duty and route are joined so one assert covers the route detail's header.
        assertEquals("李华 环卫部保洁 东线", text(route, R.id.y_tv_name) + " " + text(route, R.id.y_tv_duty) + " " + text(route, R.id.y_tv_route));
        RecyclerView points = route.findViewById(R.id.ac_electron_routxq_rv);
        idleUntil(() -> points.getAdapter().getItemCount() == 3);
        // Row 2 is the route's third point, not yet visited. Its time text ends with the planned
        // time and the 未巡检 label.
        assertTrue(((TextView) row(points, 2).findViewById(R.id.yyy_ytv_time)).getText().toString().endsWith("11:00:00  未巡检"));

        EleTodayOverviewActivity people = overview(0);
        RecyclerView staff = people.findViewById(R.id.rv_ele_list);
        idleUntil(() -> staff.getAdapter().getItemCount() == 2);
        row(staff, 0).performClick();
        EleTodayOverviewXqActivity person = Robolectric.buildActivity(EleTodayOverviewXqActivity.class, nextStarted(people)).setup().get();
        assertEquals("李华 东线", text(person, R.id.title_name1) + " " + text(person, R.id.title_name4));
        RecyclerView tasks = person.findViewById(R.id.ele_query_rv);
        View task = row(tasks, 0);
        // The person's first task shows the point name with its planned time. Its status shows the
        // on-time label followed by the check-in time.
        assertEquals("东门打卡点(09:00:00)", ((TextView) task.findViewById(R.id.tv_pointname)).getText().toString());
        assertEquals("按期完成09:05:00", ((TextView) task.findViewById(R.id.tv_stuts)).getText().toString());
    }

    @Test
    public void dashboardShowsTodaysCountsAndStaffAndOpensWhatItLists() throws Exception {
        TestSupport.signIn("admin", "123456");
        // The controller is kept so the screen can be paused after the clicks, before its two web
        // views are inspected.
        ActivityController<EleManagerActivity> controller = Robolectric.buildActivity(EleManagerActivity.class).setup();
        EleManagerActivity board = controller.get();
        // The people panel is awaited first. The route, not-done and event panels are then read
        // together and each is expected to show 2.
        idleUntil(() -> "2".equals(text(board, R.id.ac_Electron_tv_people)));
        assertEquals("2 2 2", text(board, R.id.ac_Electron_tv_luxian) + " " + text(board, R.id.ac_Electron_tv_wei) + " " + text(board, R.id.ac_Electron_tv_collect));
        assertEquals(View.VISIBLE, board.findViewById(R.id.ll_sjsb).getVisibility());
        AMap map = ReflectionHelpers.getField(board, "aMap");
        // Three markers are expected on the dashboard map before one is chosen.
        idleUntil(() -> MapRecorder.markersOf(map).size() == 3);

        // onMarkerClick is called directly with a recorded marker, since the map draws nothing
        // here and cannot be tapped. Marker 1 is expected to be the worker at 东门广场.
        board.onMarkerClick(MapRecorder.markersOf(map).get(1));
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("李华", ((TextView) card.findViewById(R.id.bpop_nameymain)).getText().toString());
        assertEquals("东门广场", ((TextView) card.findViewById(R.id.loation_bop)).getText().toString());
        card.findViewById(R.id.tv_elegui).performClick();
        Intent track = nextStarted(board);
        assertEquals(TrajectoryMapActivity.class.getName(), track.getComponent().getClassName());
        // The card's track button opens the trajectory map for the worker, whose id is sent as an
        // int extra under the key persionid.
        assertEquals(1002, track.getIntExtra("persionid", 0));

        click(board, R.id.tv_shijian_list);
        assertEquals(ElectronManageListActivity.class.getName(), nextStarted(board).getComponent().getClassName());
        click(board, R.id.activity_electron_ll_luxian);
        Intent routes = nextStarted(board);
        assertEquals(EleTodayOverviewActivity.class.getName(), routes.getComponent().getClassName());
        // The route panel sends today's date as eledate and page 1, the route page, to the
        // overview.
        assertEquals(LocalDate.now() + " 1", routes.getStringExtra("eledate") + " " + routes.getIntExtra(Consts.Ele_Toaday_Page, 0));
        controller.pause();

        // the two statistics pages hold the functions the app calls; their counts follow the events and tasks of the date
        assertTrue(TestSupport.fetch(shadowOf((WebView) ReflectionHelpers.getField(board, "eventWebView")).getLastLoadedUrl())
                .contains("function getEventCount(vcode, date)"));
        assertTrue(TestSupport.fetch(shadowOf((WebView) ReflectionHelpers.getField(board, "taskWebView")).getLastLoadedUrl())
                .contains("function getTaskCompleteInfo(type, vcode, date)"));
        String events = server.url() + "/rest/app/getEventCount?vcode=V10001&date=" + LocalDate.now();
        // The statistics endpoint is fetched directly, not through the web view, so the server's
        // own counting is checked. For today it reports one unassigned event, one unhandled event
        // and none handled.
        assertEquals("1 1 0", counts(events, "未分配", "未处理", "已处理"));
        // Inserting one event raises only the unassigned count, from 1 to 2, as the next assert
        // shows.
        TestSupport.fetch(server.url() + "/rest/app/insertEvent?vcode=V10001&personId=1002&eventName=x&eventType=protalEvent_1");
        assertEquals("2 1 0", counts(events, "未分配", "未处理", "已处理"));
        // An empty type counts all of today's tasks, two of them not done. The cleaning type
        // narrows this to one.
        String tasks = server.url() + "/rest/app/getTaskCompleteInfo?vcode=V10001&date=" + LocalDate.now() + "&type=";
        assertEquals("0 2", counts(tasks, "已完成", "未完成"));
        assertEquals("0 1", counts(tasks + "cleaning", "已完成", "未完成"));
    }

    /** The counts named keys of a statistics answer, joined by spaces. */
    private static String counts(String url, String... keys) throws Exception {
        // fastjson's getIntValue returns 0 for a missing key, so a key absent from data reads as 0
        // instead of failing.
        JSONObject data = JSONObject.parseObject(TestSupport.fetch(url)).getJSONObject("data");
        StringBuilder out = new StringBuilder();
        for (String k : keys) {
            // The separator goes before every value but the first. Keys 未分配, 未处理 and 已处理 give, for
            // example, "1 1 0".
            out.append(out.length() == 0 ? "" : " ").append(data.getIntValue(k));
        }
        return out.toString();
    }

    @Test
    public void eventIsShownAssignedAndHandled() throws Exception {
        // The row object is held and changed in place before any screen loads it. The asserts
        // after assigning read the changes the server made to this same object.
        JSONObject reported = server.find("eleEvents", "id", 1);
        reported.put("eventVideo", server.url() + "/files/v.mp4");
        reported.put("eventAccessory", server.url() + "/files/a.png," + server.url() + "/files/b.png");
        TestSupport.signIn("admin", "123456");
        // The list is opened in manager mode through the ELELISTTYPE extra, as the admin's event
        // list.
        ElectronManageListActivity events = Robolectric.buildActivity(ElectronManageListActivity.class,
                new Intent().putExtra(Consts.ELELISTTYPE, Consts.ELEMANAGER)).setup().get();
        RecyclerView list = events.findViewById(R.id.rv_ele_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        EleTodayCollectXqActivity detail = Robolectric.buildActivity(EleTodayCollectXqActivity.class, nextStarted(events)).setup().get();
        // Waiting for the status label to read 未分配 means the detail of event 1 has loaded.
        idleUntil(() -> "未分配".equals(text(detail, R.id.ac_ele_total_collect_xq_tv1)));
        assertEquals("护栏松动 东门步道护栏松动 公共设施", text(detail, R.id.ac_ele_total_collect_xq_tv7) + " "
                + text(detail, R.id.ac_ele_total_collect_xq_tv2) + " " + text(detail, R.id.ac_ele_total_collect_xq_tv5));
        // After the video and two pictures are added above, the detail's media list is expected to
        // hold three items.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.item_rv)).getAdapter().getItemCount());

        // assign: the handler from the member chooser, a deadline, the task
        click(detail, R.id.ac_ele_total_collect_xq_tv8);
        // The chooser intent is kept so its result can be handed back to the detail screen by
        // hand. Robolectric does not pass results between activities that were built separately.
        Intent chooserIntent = shadowOf(detail).getNextStartedActivity();
        ChooseSignInMemberNewActivity chooser = Robolectric.buildActivity(ChooseSignInMemberNewActivity.class, chooserIntent).setup().get();
        RecyclerView members = chooser.findViewById(R.id.complaintrv);
        idleUntil(() -> members.getAdapter().getItemCount() == 2);
        // Row 1 of the member list is the worker. Id 1002 is then stored as the handler.
        row(members, 1).performClick();
        shadowOf(detail).receiveResult(chooserIntent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("李华", text(detail, R.id.ac_ele_total_collect_xq_tv8));
        click(detail, R.id.ac_ele_total_collect_xq_tv10);
        // The field opens an alert dialog, which is accepted with its positive button as shown,
        // with nothing typed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        click(detail, R.id.ac_ele_total_collect_xq_tv11);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ((EditText) detail.findViewById(R.id.ac_ele_total_collect_xq_et)).setText("今天修好");
        click(detail, R.id.ac_ele_total_collect_xq_tvqueding);
        idleUntil(detail::isFinishing);
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        // The held row now carries status -1, handler 1002 and the task text typed above.
        assertEquals("-1 1002 今天修好", reported.getString("status") + " " + reported.getString("handlePersonId") + " " + reported.getString("taskName"));

        // handle: only the handler may; event 2 waits for 李华 until tomorrow
        EleTodayCollectXqActivity other = Robolectric.buildActivity(EleTodayCollectXqActivity.class,
                new Intent().putExtra(Consts.EleId, 2)).setup().get();
        idleUntil(() -> "未处理".equals(text(other, R.id.ac_ele_total_collect_xq_tv1)));
        // The admin is not the handler of event 2, so the submit button stays hidden.
        assertEquals(View.GONE, other.findViewById(R.id.ac_ele_total_collect_xq_tvqueding).getVisibility());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens opened so far are not the sign-in's
        }
        // Signing in again as the worker changes the current user for the screens built after it.
        TestSupport.signIn("worker", "654321");
        EleTodayCollectXqActivity mine = Robolectric.buildActivity(EleTodayCollectXqActivity.class,
                new Intent().putExtra(Consts.EleId, 2)).setup().get();
        // Waiting for the 处理结果 label means the worker's handling form for event 2 has loaded.
        idleUntil(() -> "处理结果".equals(text(mine, R.id.ele_tv_chuliname)));
        ((EditText) mine.findViewById(R.id.ac_ele_total_collect_xq_et)).setText("已清理");
        // a recording shown with its controls: deleting it brings the record button back
        mine.findViewById(R.id.img_audio).setVisibility(View.GONE);
        // No recording is made here. The audio views are put by hand into the state shown with a
        // recording, so the delete button can be tested.
        mine.findViewById(R.id.img_audio_del).setVisibility(View.VISIBLE);
        click(mine, R.id.img_audio_del);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.img_audio).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.img_audio_del).getVisibility());
        addPicture(mine);
        click(mine, R.id.ac_ele_total_collect_xq_tvqueding);
        idleUntil(mine::isFinishing);
        JSONObject handled = server.find("eleEvents", "id", 2);
        // Status 1 and the typed result are read from the server's row. The handling picture is
        // stored as a server file URL.
        assertEquals("1 已清理", handled.getString("status") + " " + handled.getString("eventResult"));
        assertTrue(handled.getString("dealwithPicture").startsWith(server.url() + "/files/"));
    }

    /** An overview page of today, with the extras the dashboard's count panels send. */
    private static EleTodayOverviewActivity overview(int page) {
        // The extras match what the dashboard's panels send: today's date as text and the page
        // number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EleTodayOverviewActivity.class)
                .putExtra("eledate", LocalDate.now().toString()).putExtra(Consts.Ele_Toaday_Page, page);
        return Robolectric.buildActivity(EleTodayOverviewActivity.class, intent).setup().get();
    }

    // Clicks a position in the list that is child 0 of the latest popup window's content. The
    // index is passed as both position and id.
    static void pickInPopup(int index) {
        ViewGroup content = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) content.getChildAt(0)).performItemClick(null, index, index);
    }

    /** Picks one picture through the picture grid's add cell and the picker's answer. */
    static void addPicture(Activity activity) throws Exception {
        // Granted again in case the calling test has not, because the grid's add cell goes through
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(activity.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        GridView grid = activity.findViewById(R.id.grid_upload_pictures);
        // The add cell is taken as the grid's last cell, so this works whether or not pictures
        // were added before.
        grid.performItemClick(null, grid.getCount() - 1, 0);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The picker is answered by hand with one path under select_result, the key these picture
        // grids read.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }
}
