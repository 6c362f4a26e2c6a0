/*
 * Tests the online-comment management flow against the stub server. openList signs in, starts the
 * list from the main activity, and waits until all four seeded comments are loaded. rows waits for
 * a list's count, then measures and lays it out so its view holders exist. One test assigns a
 * pending comment to a handler chosen on a second screen and feeds that choice back by hand. The
 * other answers a handled comment and then checks the closed tab.
 */
package com.dravevel.internetreview;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static com.dravevel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.TestSupport;
import com.dravevel.activity.ChooseSignInMemberNewActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;
import com.dravevel.util.ComUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InternetReviewListActivityTest {
    /**
     * Set by openList so each test can query what the app stored.
     */
    private StubServer server;

    /** Signed in as admin, 网评管理 as the home menu opens it, its comments loaded. */
    private InternetReviewListActivity openList() throws Exception {
        server = TestSupport.server();
        MainActivity main = TestSupport.signIn("admin", "123456");
        // The menu helper starts the screen from main; reading the intent back with nextStarted
        // gives the list the extras a real launch would carry.
        ComUtils.hrefActivity(main, new InternetReviewListActivity());
        InternetReviewListActivity list = Robolectric.buildActivity(InternetReviewListActivity.class, nextStarted(main)).setup().get();
        idleUntil(() -> ((RecyclerView) list.findViewById(R.id.internetview_rv)).getAdapter().getItemCount() == 4);
        return list;
    }

    /**
     * Waits for count rows, then lays the list out in a fixed 1000 by 3000 frame. Without a layout
     * pass no view holders are created, and findViewHolderForAdapterPosition would return null.
     */
    private static RecyclerView rows(android.app.Activity activity, int id, int count) throws Exception {
        RecyclerView rv = activity.findViewById(id);
        idleUntil(() -> rv.getAdapter().getItemCount() == count);
        // A zero spec is UNSPECIFIED, so the list measures to its own content before the explicit
        // layout bounds apply.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    @Test
    public void pendingCommentIsAssignedToAChosenHandler() throws Exception {
        InternetReviewListActivity list = openList();
        // Tab labels join a state word and its count; two pending and one closed come from the
        // seed data.
        assertEquals("待处理 2", ((TextView) list.findViewById(R.id.tv_internet_doing)).getText().toString());
        assertEquals("已关闭 1", ((TextView) list.findViewById(R.id.tv_internet_close)).getText().toString());
        click(list.findViewById(R.id.tv_internet_doing));
        Intent doingIntent = nextStarted(list);
        // The pending tab asks the shared detail screen for page type 1.
        assertEquals(1, doingIntent.getIntExtra("pageType", 0));
        InternetDetailingActivity doing = Robolectric.buildActivity(InternetDetailingActivity.class, doingIntent).setup().get();
        click(rows(doing, R.id.complaintrv, 2).findViewHolderForAdapterPosition(0).itemView);

        // Clicking a pending row opens a handling dialog rather than a new activity.
        Dialog handle = ShadowDialog.getLatestDialog();
        assertEquals("指派", ((TextView) handle.findViewById(R.id.tv_assign)).getText().toString());
        click(handle.findViewById(R.id.tv_assign));
        Intent chooseIntent = nextStarted(doing);
        // The assign action opens the member chooser with SelectType "2".
        assertEquals("2", chooseIntent.getStringExtra("SelectType"));
        ChooseSignInMemberNewActivity choose = Robolectric.buildActivity(ChooseSignInMemberNewActivity.class, chooseIntent).setup().get();
        click(rows(choose, R.id.complaintrv, 1).findViewHolderForAdapterPosition(0).itemView);
        // The chooser's result is handed back by hand; the detail screen then posts the assignment
        // and shows its success toast.
        shadowOf(doing).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        idleUntil(() -> "指派成功".equals(ShadowToast.getTextOfLatestToast()));
        // The assignment sets state "wpglzxz" and handlerId 1002, which is the first member the
        // chooser listed.
        assertEquals("wpglzxz", server.find("comments", "id", 1).getString("state"));
        assertEquals("1002", server.find("comments", "id", 1).getString("handlerId"));
    }

    @Test
    public void handledCommentIsAnswered() throws Exception {
        InternetReviewListActivity list = openList();
        click(list.findViewById(R.id.tv_internet_have));
        InternetDetailHaveActivity have = Robolectric.buildActivity(InternetDetailHaveActivity.class, nextStarted(list)).setup().get();
        // The handled tab holds one comment, and clicking it opens the reply screen for comment id
        // 3.
        click(rows(have, R.id.complaintrv, 1).findViewHolderForAdapterPosition(0).itemView);
        Intent backIntent = nextStarted(have);
        assertEquals("3", backIntent.getStringExtra("commentId"));
        InternetDetailBackActivity back = Robolectric.buildActivity(InternetDetailBackActivity.class, backIntent).setup().get();
        // Wait for the comment detail to load before typing; the title and its ended status come
        // from the server.
        idleUntil(() -> "服务热情".equals(((TextView) back.findViewById(R.id.item_title)).getText().toString()));
        assertEquals("已结束", ((TextView) back.findViewById(R.id.item_status)).getText().toString());
        ((EditText) back.findViewById(R.id.et_content)).setText("感谢您的好评");
        click(back.findViewById(R.id.tv_query));
        // The reply screen finishes only after the server saves the reply.
        idleUntil(back::isFinishing);
        assertEquals("感谢您的好评", server.find("comments", "id", 3).getString("reply"));

        // The list activity is still alive, so its closed tab can be opened next.
        click(list.findViewById(R.id.tv_internet_close));
        InternetDetailCloseActivity closed = Robolectric.buildActivity(InternetDetailCloseActivity.class, nextStarted(list)).setup().get();
        assertEquals("广告评论", ((TextView) rows(closed, R.id.complaintrv, 1).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_title)).getText().toString());
    }
}
