/*
 * Tests the message tab. It checks the counts and the bottom badge, the two list pages of unread
 * internal messages and notices, and marking internal messages read through a confirm dialog. It
 * also covers a refresh whose answer lacks the unread list, and leaving the tab while a request is
 * held. StubServer.on replaces one endpoint's answer, so each later step sees the new response. A
 * CountDownLatch keeps the last answer blocked until the fragment has been removed. readBy reads
 * the server's readStatus table for person 1001.
 */
package com.dravevel.home;

import static com.dravevel.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.dravevel.TestSupport;
import com.dravevel.activity.MainActivity;
import com.dravevel.fragment.MessageListFragment;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Test
    public void messageTabListsUnreadMessagesByTypeAndMarksAllRead() throws Exception {
        StubServer server = TestSupport.server();
        MainActivity main = TestSupport.signIn("admin", "123456");
        main.findViewById(R.id.rb_message).performClick();
        // Fragment 2 is the message tab, shown after the rb_message click.
        View tab = main.getFragments().get(2).getView();
        TextView messageCount = tab.findViewById(R.id.tv_message_count);
        idleUntil(() -> "1".equals(messageCount.getText().toString()));
        assertEquals("2", ((TextView) tab.findViewById(R.id.tv_notice_count)).getText().toString());
        // Child 2 of the badge row sits under the message tab and starts at "2".
        assertEquals("2", badge(main, 2).getText().toString());
        assertEquals(View.VISIBLE, badge(main, 2).getVisibility());

        // page 0 lists the unread internal message, page 1 the unread notice
        idleUntil(() -> count(main, 0) == 1);
        ((ViewPager) tab.findViewById(R.id.messageVP)).setCurrentItem(1, false);
        idleUntil(() -> count(main, 1) == 1);

        // mark all internal messages read: only the internal message 2 is marked, the notice stays unread
        ViewPager pager = tab.findViewById(R.id.messageVP);
        // The pager must reach page 1 first; tapping ll_message then has to bring it back to page
        // 0 before mark-all, so that only internal messages are marked.
        idleUntil(() -> pager.getCurrentItem() == 1);
        tab.findViewById(R.id.ll_message).performClick();
        idleUntil(() -> pager.getCurrentItem() == 0);
        tab.findViewById(R.id.ll_notice_read_all).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "全部标记为已读成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once internal messages are read, the message tab's badge drops from 2 to 1.
        idleUntil(() -> "1".equals(badge(main, 2).getText().toString()));
        // Internal message 2 now has a read mark for person 1001, while notice 3 has none.
        assertEquals(true, readBy(server, "2"));
        assertEquals(false, readBy(server, "3"));

        // an answer without an unread list still refreshes the tab: no unread badge stays
        server.on("rest/sendInfo/getSendInfoList", req -> StubServer.ok(new JSONObject().fluentPut("read", new JSONArray())));
        TestSupport.click(tab.findViewById(R.id.ll_notice_unread));
        // The badge is expected to become INVISIBLE, not GONE.
        idleUntil(() -> badge(main, 2).getVisibility() == View.INVISIBLE);

        // the tab is left before the list is answered
        CountDownLatch held = new CountDownLatch(1);
        server.on("rest/sendInfo/getSendInfoList", req -> {
            // The handler blocks on the latch, so no answer can be sent before countDown runs.
            held.await();
            return StubServer.ok(new JSONObject());
        });
        Fragment messageTab = main.getFragments().get(2);
        TestSupport.click(tab.findViewById(R.id.ll_notice_unread));
        // The tab is removed first and only then is the answer released, so the reply comes back
        // for a fragment that is no longer attached.
        TestSupport.leaveBeforeAnswers(() -> {
            main.getSupportFragmentManager().beginTransaction().remove(messageTab).commitNow();
            held.countDown();
        });
    }

    static TextView badge(MainActivity main, int tab) {
        // The child index inside ll_main_badge is the tab index.
        return (TextView) ((ViewGroup) main.findViewById(R.id.ll_main_badge)).getChildAt(tab);
    }

    /** Rows of the message list page (0 internal messages, 1 notices), -1 while it has no view. */
    private static int count(MainActivity main, int page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a MessageListFragment with a view and a matching "page" argument counts; one
            // without an adapter yet also gives -1.
            if (f instanceof MessageListFragment && f.getView() != null && f.getArguments().getInt("page") == page) {
                ListView list = f.getView().findViewById(R.id.messageLV);
                return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
            }
        }
        return -1;
    }

    static boolean readBy(StubServer server, String id) {
        for (Object o : server.table("readStatus")) {
            JSONObject mark = (JSONObject) o;
            // A mark counts only when both its id and the personId 1001 match.
            if (id.equals(mark.getString("id")) && "1001".equals(mark.getString("personId"))) {
                return true;
            }
        }
        return false;
    }
}
