/*
 * Checks the home screen's menu after sign-in. The first test walks every menu cell in adapter
 * order, matching its label to the screen it opens and starting that screen. The second follows
 * one web entry into BaseWebActivity and its page on the stub server. A LinkedHashMap keeps
 * insertion order, so the nth map entry is compared with the nth cell. The cell helper lays the
 * RecyclerView out so the asked position gets a view holder before it is clicked.
 */
package com.dravevel.home;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.daqsoft.videocall.report.ui.MeetMainActivity;
import com.dravevel.TestSupport;
import com.dravevel.activity.AnnounceInfoActivity;
import com.dravevel.activity.AnnounceInfoMainActivity;
import com.dravevel.activity.BaseWebActivity;
import com.dravevel.activity.ComplainActivity;
import com.dravevel.activity.EmerPlanActivity;
import com.dravevel.activity.EnvironmentalMonitoringActivity;
import com.dravevel.activity.InfoAnnounceActivity;
import com.dravevel.activity.MonitorActivity;
import com.dravevel.activity.carpass.CarPassAddActivity;
import com.dravevel.activity.task.TaskManagementActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.android.Config;
import com.dravevel.activity.MonitorNewActivity;
import com.dravevel.activity.PersonPositionActivity;
import com.dravevel.activity.SigninActivity;
import com.dravevel.activity.elemanager.EleManagerActivity;
import com.dravevel.activity.outpolice.OutPoliceMainActivity;
import com.dravevel.activity.police.PoliceMainActivity;
import com.dravevel.complaint.ComplaintManagementActivity;
import com.dravevel.internetreview.InternetReviewListActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;
import com.dravevel.slm.ResouStatisActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    @Test
    public void everyMenuEntryOpensItsModule() throws Exception {
        // Keys are the expected labels, and values are the activity each cell starts; null marks
        // an entry that only shows a toast. Insertion order must match the menu's order.
        Map<String, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put("信息发布", AnnounceInfoActivity.class);
        screens.put("视频监控", MonitorNewActivity.class);
        // Several labels map to BaseWebActivity, and they differ only in the htmlUrl extra they
        // carry.
        screens.put("警情上报", BaseWebActivity.class);
        screens.put("游客投诉", ComplaintManagementActivity.class);
        screens.put("电子巡更", EleManagerActivity.class);
        screens.put("签到", SigninActivity.class);
        screens.put("预警报警", PoliceMainActivity.class);
        screens.put("网评管理", InternetReviewListActivity.class);
        screens.put("人员定位", PersonPositionActivity.class);
        screens.put("数字景区", BaseWebActivity.class);
        screens.put("投诉建议", ComplainActivity.class);
        screens.put("预警布控", OutPoliceMainActivity.class);
        screens.put("资源统计", ResouStatisActivity.class);
        screens.put("视频会议", MeetMainActivity.class);
        screens.put("应急预案", EmerPlanActivity.class);
        screens.put("公告发布", AnnounceInfoMainActivity.class);
        // A null value means the test expects the "not yet open" toast instead of a started
        // screen.
        screens.put("景区地图", null);
        screens.put("景区导览", BaseWebActivity.class);
        screens.put("环境监测", EnvironmentalMonitoringActivity.class);
        screens.put("任务管理", TaskManagementActivity.class);
        screens.put("车辆放行", CarPassAddActivity.class);
        screens.put("信息发布统计", InfoAnnounceActivity.class);
        screens.put("监控状态", MonitorActivity.class);

        TestSupport.server();
        MainActivity main = TestSupport.signIn("admin", "123456");
        RecyclerView menu = main.findViewById(R.id.menuRV);
        idleUntil(() -> menu.findViewHolderForAdapterPosition(0) != null);
        // Fails when the menu gains or loses an entry, which keeps the loop's positions aligned
        // with the adapter.
        assertEquals(screens.size(), menu.getAdapter().getItemCount());
        int position = 0;
        for (Map.Entry<String, Class<? extends Activity>> entry : screens.entrySet()) {
            RecyclerView.ViewHolder cell = cell(menu, position++);
            assertEquals(entry.getKey(), ((TextView) cell.itemView.findViewById(R.id.menuNameTV)).getText().toString());
            cell.itemView.performClick();
            if (entry.getValue() == null) {
                // The continue skips nextStarted, since no activity was started for this entry.
                assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
                continue;
            }
            Intent open = nextStarted(main);
            // The label is the assertion message, so a failure names the menu entry that opened
            // the wrong screen.
            assertEquals(entry.getKey(), entry.getValue().getName(), open.getComponent().getClassName());
            if (entry.getValue() == BaseWebActivity.class) {
                // Web entries only need to point under Config.HTML_URL here; the exact page is
                // checked in the second test.
                assertTrue(open.getStringExtra("htmlUrl").startsWith(Config.HTML_URL));
            }
            // Each target is built with its own started intent, so a screen that finishes itself
            // on missing or wrong extras fails the next assertion.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(entry.getValue(), open).setup();
            assertFalse(entry.getKey(), screen.get().isFinishing());
            // The video-meeting screen must also fill its list with the two meetings the stub
            // server returns.
            if (screen.get() instanceof MeetMainActivity) {
                RecyclerView meetings = screen.get().findViewById(R.id.recycler_view);
                idleUntil(() -> meetings.getAdapter().getItemCount() == 2);
            }
            screen.pause().stop(); // screens that poll stop when paused (maps can not be destroyed here)
        }
    }

    @Test
    public void webMenuEntryOpensBaseWebActivityOnItsPageThroughTheHostSetting() throws Exception {
        StubServer server = TestSupport.server();
        MainActivity main = TestSupport.signIn("admin", "123456");
        RecyclerView menu = main.findViewById(R.id.menuRV);
        idleUntil(() -> menu.findViewHolderForAdapterPosition(0) != null);
        // Position 9 is the tenth cell, the digital scenic area entry in the first test's order.
        cell(menu, 9).itemView.performClick();
        Intent open = nextStarted(main);
        // The intent carries the configured host, while the page actually loaded uses the stub
        // server's address. So the screen replaces the host before loading.
        assertEquals("http://app.example/dist_app/view/digital-scenic.html", open.getStringExtra("htmlUrl"));
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, open).setup().get();
        // The layout holds a com.tencent.smtt.sdk WebView; its getView result is cast to the
        // platform WebView so the Robolectric shadow can inspect it.
        WebView view = (WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webView)).getView();
        String page = shadowOf(view).getLastLoadedUrl();
        assertEquals(server.url() + "/dist_app/view/digital-scenic.html", page);
        // fetch reads the loaded address back from the stub server, showing the page is really
        // served there with the expected title.
        assertTrue(TestSupport.fetch(page).contains("<title>数字景区</title>"));
        // the page's own links stay in it; a link to another site opens outside, away from the dataInfo bridge
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, server.url() + "/dist_app/view/scenic-report.html"));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://other.example/page.html"));
        // Overriding the outside link starts an activity whose data is that link.
        assertEquals("http://other.example/page.html", nextStarted(web).getDataString());
    }

    /** The menu cell at position, scrolled into view. */
    private static RecyclerView.ViewHolder cell(RecyclerView menu, int position) throws InterruptedException {
        // A fixed 1080 by 5000 layout gives the list room to bind cells further down. RecyclerView
        // returns null from findViewHolderForAdapterPosition for positions it has not bound.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 5000);
        idleUntil(() -> menu.findViewHolderForAdapterPosition(position) != null);
        return menu.findViewHolderForAdapterPosition(position);
    }
}
