/*
 * Tests the main screen after sign-in in three parts. The first covers the home tab's weather and
 * notice header and its reload on pull-to-refresh. The second covers switching the four bottom
 * tabs and paging the contacts tab. The third checks an SLM home fragment added by hand. The stub
 * server's tables are edited in place between loads, so what the refresh shows depends on the rows
 * changed just before it. Fragments are reached through MainActivity.getFragments by tab index,
 * from 0 (home) to 3 (me).
 */
package com.dravevel.home;

import static com.dravevel.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.MainActivity;
import com.dravevel.fragment.ContactDeptFragment;
import com.dravevel.fragment.ContactFragment;
import com.dravevel.fragment.ContactTabsFragment;
import com.dravevel.fragment.FirstPageFragment;
import com.dravevel.fragment.MeFragment;
import com.dravevel.fragment.MessageFragment;
import com.dravevel.fragment.SlmhContactsFragment;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.slm.SlmFirstPageFragment;
import com.dravevel.server.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Test
    public void homePageShowsWeatherAndUnreadNoticesAndReloadsOnPull() throws Exception {
        StubServer server = TestSupport.server();
        MainActivity main = TestSupport.signIn("admin", "123456");
        // Fragment 0 is the home tab, which is the one shown right after sign-in.
        View home = main.getFragments().get(0).getView();
        assertTrue(home.isShown());
        TextView city = home.findViewById(R.id.cityNameTV);
        idleUntil(() -> "南宁".equals(city.getText().toString()));
        assertEquals("42 优", ((TextView) home.findViewById(R.id.head_tv_qlty)).getText().toString());
        assertEquals("多云", ((TextView) home.findViewById(R.id.head_tvweather_second)).getText().toString());
        ViewFlipper notices = home.findViewById(R.id.noticeVF);
        // The flipper holds one child per notice shown, so at first there is a single child whose
        // text starts with the notice title and a colon.
        idleUntil(() -> notices.getChildCount() == 1 && text(notices, 0).startsWith("节假日安全检查:"));

        // a new notice and other weather on the server: pulling the page down shows both
        JSONObject notice = (JSONObject) server.find("sendInfos", "id", 3).clone();
        server.table("sendInfos").add(notice.fluentPut("id", 6).fluentPut("title", "闭园通知"));
        // Only the quality word changes in the weather row, so the expected header goes from "42
        // 优" to "42 良" while the number stays.
        server.find("weather", "code", "loginEnvironment").put("qlty", "良");
        SwipeRefreshLayout refresh = home.findViewById(R.id.sl_refresh);
        refresh.setRefreshing(true);
        // The listener sits in SwipeRefreshLayout's mListener field; calling onRefresh directly
        // stands for the pull gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        TextView quality = home.findViewById(R.id.head_tv_qlty);
        idleUntil(() -> notices.getChildCount() == 2 && "42 良".equals(quality.getText().toString()));
        // With two notices the flipper is expected to cycle between them.
        assertTrue(notices.isFlipping());
    }

    @Test
    public void tabsSwitchBetweenHomeContactsMessagesAndMe() throws Exception {
        TestSupport.server();
        MainActivity main = TestSupport.signIn("admin", "123456");
        int[] buttons = {R.id.rb_home, R.id.rb_contact, R.id.rb_message, R.id.rb_me};
        Class<?>[] tabs = {FirstPageFragment.class, ContactTabsFragment.class, MessageFragment.class, MeFragment.class};
        // Counting down from 3 to 0 clicks every tab, including the default home tab, and ends
        // back on home.
        for (int shown = 3; shown >= 0; shown--) {
            main.findViewById(buttons[shown]).performClick();
            assertEquals(tabs[shown], main.getFragments().get(shown).getClass());
            assertTrue(main.getFragments().get(shown).getView().isShown());
            for (int tab = 0; tab < 4; tab++) {
                // Exactly the clicked tab is not hidden, and the other three are hidden.
                assertEquals(tab == shown, !main.getFragments().get(tab).isHidden());
            }
        }
        // the contacts tab pages through the phone book from A to Z, by department and by group
        ViewPager contacts = main.getFragments().get(1).getView().findViewById(R.id.vp_contact);
        List<Class<?>> pages = new ArrayList<>();
        for (int page = 0; page < 3; page++) {
            contacts.setCurrentItem(page);
            // Idling the main looper lets the pager settle on the page before its fragment is
            // asked for.
            shadowOf(Looper.getMainLooper()).idle();
            // instantiateItem on a FragmentPagerAdapter returns the fragment it holds for that
            // page, so its class shows which list sits on which page.
            pages.add(((FragmentPagerAdapter) contacts.getAdapter()).instantiateItem(contacts, page).getClass());
        }
        assertEquals(Arrays.asList(ContactFragment.class, ContactDeptFragment.class, SlmhContactsFragment.class), pages);
    }

    /** The SLM build's home page: nothing in this app hosts it, so it is put where MainActivity puts the home page. */
    @Test
    public void slmHomePageShowsTheScenicAreaDashboard() throws Exception {
        TestSupport.server();
        MainActivity main = TestSupport.signIn("admin", "123456");
        SlmFirstPageFragment slm = new SlmFirstPageFragment();
        // commitNow adds the fragment into fl_main at once, so its view exists on the next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main, slm).commitNow();
        TextView visitors = slm.getView().findViewById(R.id.head_tv_youke);
        // The visitor count filling in marks the dashboard's data as loaded before the other
        // headers are checked.
        idleUntil(() -> "3560".equals(visitors.getText().toString()));
        assertEquals("42优", ((TextView) slm.getView().findViewById(R.id.head_tv_qlty)).getText().toString());
        assertEquals("270", ((TextView) slm.getView().findViewById(R.id.tv_3)).getText().toString());
        assertEquals(View.VISIBLE, slm.getView().findViewById(R.id.item_ll_body2).getVisibility()); // admin is a guide
        // The SLM menu holds 23 entries, the same count as the menu map in HomeMenuTest.
        assertEquals(23, ((RecyclerView) slm.getView().findViewById(R.id.menuRV)).getAdapter().getItemCount());
    }

    /**
     * Each flipper child is expected to be a TextView; its text is returned as a plain string.
     */
    private static String text(ViewFlipper flipper, int index) {
        return ((TextView) flipper.getChildAt(index)).getText().toString();
    }
}
