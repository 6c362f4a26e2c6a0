/*
 * Tests the video-monitor screens against the stub server. setUp signs in and registers the
 * image-loading provider those screens need. page searches the hosting activity's fragments for
 * the tab whose argument matches and waits until its list shows rows. The tests cover group tabs
 * and the group chooser, the status tabs with counts, name search with its stored history, a blank
 * search, and a failed group load. Play intents carry the stub's URL followed by
 * "/live/<id>.m3u8".
 */
package com.dravevel.monitor;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.MonitorActivity;
import com.dravevel.activity.MonitorNewActivity;
import com.dravevel.activity.MonitorSearchActivity;
import com.dravevel.activity.MoreVideoActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;
import com.dravevel.video.PlayerActivity;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        main = TestSupport.signIn("admin", "123456");
        // Android creates the manifest's providers at start (Picasso.get() needs its provider); Robolectric does not
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dravevel.scenic.lzgz.com.squareup.picasso");
    }

    /** The list of the tab whose fragment argument key holds value, once it shows rows. */
    private static RecyclerView page(FragmentActivity activity, String key, int value) throws Exception {
        // A one-element array lets the polling lambda hand the found list back.
        RecyclerView[] rv = new RecyclerView[1];
        idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Every hosted fragment is expected to carry arguments. A pager can keep several
                // pages alive, so the match is on the argument value and on a created view.
                if (f.getArguments().getInt(key) == value && f.getView() != null) {
                    rv[0] = f.getView().findViewById(R.id.videoMonitorRV);
                }
            }
            // Child views appear only after layout, so a non-empty child count means rows are
            // actually shown.
            return rv[0] != null && rv[0].getChildCount() > 0;
        });
        return rv[0];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void groupsAreTabsMoreSwitchesGroupAndAMonitorPlays() throws Exception {
        MonitorNewActivity monitor = Robolectric.buildActivity(MonitorNewActivity.class).setup().get();
        TabLayout tabs = monitor.findViewById(R.id.activity_video_tablayout);
        // Three monitor groups from the server become three tabs.
        idleUntil(() -> tabs.getTabCount() == 3);
        assertEquals("景点", tabs.getTabAt(1).getText().toString());

        monitor.findViewById(R.id.img_more).performClick();
        Intent moreIntent = nextStarted(monitor);
        MoreVideoActivity more = Robolectric.buildActivity(MoreVideoActivity.class, moreIntent).setup().get();
        RecyclerView groups = more.findViewById(R.id.rv);
        idleUntil(() -> groups.getChildCount() == 3);
        assertEquals("服务区", text(groups.getChildAt(2), R.id.btn_video));
        groups.getChildAt(2).performClick();
        ShadowActivity shadowMore = shadowOf(more);
        // The chooser's result is passed back by hand; picking the third group moves the pager to
        // index 2.
        shadowOf(monitor).receiveResult(moreIntent, shadowMore.getResultCode(), shadowMore.getResultIntent());
        assertEquals(2, ((ViewPager) monitor.findViewById(R.id.activity_video_viewpager)).getCurrentItem());

        // Pages of this screen carry their group in the "groupIndex" argument.
        RecyclerView cameras = page(monitor, "groupIndex", 2);
        assertEquals("游客中心", text(cameras.getChildAt(0), R.id.descTV));
        cameras.getChildAt(0).performClick();
        Intent play = nextStarted(monitor);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(server.url() + "/live/5.m3u8", play.getStringExtra("url"));
    }

    @Test
    public void tabsCountAllNormalAndAbnormalMonitors() throws Exception {
        MonitorActivity monitor = Robolectric.buildActivity(MonitorActivity.class,
                TestSupport.openMenu(main, "监控状态", MonitorActivity.class)).setup().get();
        TabLayout tabs = monitor.findViewById(R.id.tabTitleTL);
        // Tab labels are custom views filled after the counts load, so the last tab's view is
        // awaited too.
        idleUntil(() -> tabs.getTabCount() == 3 && tabs.getTabAt(2).getCustomView() != null);
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            // Each label is its description followed by its count, and the three labels are joined
            // with spaces.
            shown[i] = text(tab, R.id.descTV) + text(tab, R.id.countTV);
        }
        assertEquals("监控:5 正常:4 异常:1", String.join(" ", shown));

        ((ViewPager) monitor.findViewById(R.id.videoMonitorVP)).setCurrentItem(2);
        // Selecting page 2 creates the abnormal list; pages of this screen use the "page" argument
        // key.
        RecyclerView abnormal = page(monitor, "page", 2);
        assertEquals(1, abnormal.getAdapter().getItemCount());
        assertEquals("西门停车场", text(abnormal.getChildAt(0), R.id.descTV));
        abnormal.getChildAt(0).performClick();
        Intent play = nextStarted(monitor);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(server.url() + "/live/2.m3u8", play.getStringExtra("url"));
    }

    @Test
    public void searchByNameKeepsHistoryThatDeletesOneAndClears() throws Exception {
        MonitorSearchActivity search = Robolectric.buildActivity(MonitorSearchActivity.class).setup().get();
        ListView history = search.findViewById(R.id.searchHistoryLV);
        // The signed-in person starts with two history entries, newest first.
        idleUntil(() -> history.getChildCount() == 2);
        assertEquals("观景", text(history.getChildAt(0), R.id.nameTV));

        ((EditText) search.findViewById(R.id.searchET)).setText("门");
        search.findViewById(R.id.searchIV).performClick();
        RecyclerView found = search.findViewById(R.id.videoMonitorRV);
        // A search both lists matching monitors and adds the keyword to history, taking it from
        // two entries to three.
        idleUntil(() -> found.getChildCount() == 2 && history.getAdapter().getCount() == 3);
        assertEquals("东门广场", text(found.getChildAt(0), R.id.descTV));
        found.getChildAt(1).performClick();
        assertEquals(server.url() + "/live/2.m3u8", nextStarted(search).getStringExtra("url"));

        // Back leaves the results and shows the history again, with the new keyword on top.
        search.findViewById(R.id.backIV).performClick();
        idleUntil(() -> history.getChildCount() == 3);
        history.getChildAt(0).findViewById(R.id.deleteIV).performClick();
        idleUntil(() -> history.getAdapter().getCount() == 2);
        // Deleting the top entry removes that keyword's row on the server.
        assertNull(server.find("monitorSearches", "name", "门"));

        search.findViewById(R.id.clearAllTV).performClick();
        idleUntil(() -> history.getAdapter().getCount() == 0);
        // Clearing removes only the signed-in person's history; the row of person 1002 is left.
        assertEquals(1, server.table("monitorSearches").size());
        assertEquals("1002", ((JSONObject) server.table("monitorSearches").get(0)).getString("personId"));
    }

    @Test
    public void blankSearchOnlyAsksForAKeyword() throws Exception {
        MonitorSearchActivity search = Robolectric.buildActivity(MonitorSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.searchET)).setText("   ");
        search.findViewById(R.id.searchIV).performClick();
        // Idling the main looper lets the click's toast post before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // The seed data's three history rows remain, so a blank keyword is never stored.
        assertEquals(3, server.table("monitorSearches").size());
    }

    @Test
    public void moreGroupsWithoutAnAnswerOnlySaysNoData() throws Exception {
        // With the server stopped, the group request fails.
        server.stop();
        MonitorNewActivity monitor = Robolectric.buildActivity(MonitorNewActivity.class).setup().get();
        // Waiting half a second of wall time lets the failure come back before the more button is
        // pressed.
        long failed = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > failed);
        monitor.findViewById(R.id.img_more).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("暂无数据!!", ShadowToast.getTextOfLatestToast());
        // Without groups the button shows the no-data toast and starts nothing.
        assertNull(shadowOf(monitor).getNextStartedActivity());
    }
}
