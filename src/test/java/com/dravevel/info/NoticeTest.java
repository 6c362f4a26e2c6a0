/*
 * Checks the notice inbox. The test signs in, opens the unread list, which holds one notice, opens
 * that notice, and confirms the detail screen and the server read mark. It uses
 * InfoPublishTest.readBy, so a notice and an info message share the same readStatus rows.
 * Switching to the read tab then reloads a list of two with the read state shown.
 */
package com.dravevel.info;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static com.dravevel.TestSupport.click;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.TestSupport;
import com.dravevel.activity.NotifyActivity;
import com.dravevel.activity.NotifyDetailActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Test
    public void openingAnUnreadNoticeMarksItReadAndMovesItToTheReadTab() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.signIn("admin", "123456");
        // Opened directly rather than through a menu, so it relies only on the sign-in state.
        NotifyActivity notify = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        RecyclerView list = notify.findViewById(R.id.recycler_view);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The title travels in the intent extras to the detail screen.
        Intent open = nextStarted(notify);
        assertEquals("节假日安全检查", open.getStringExtra("title"));
        NotifyDetailActivity detail = Robolectric.buildActivity(NotifyDetailActivity.class, open).setup().get();
        assertEquals("发布人:张明", ((TextView) detail.findViewById(R.id.name_view)).getText().toString());
        // The mark is written asynchronously after the detail opens, so the test polls the server.
        idleUntil(() -> InfoPublishTest.readBy(server, 3, "1001"));

        click(notify.findViewById(R.id.read_view));
        // The read tab reloads from the server; two rows appear once the opened notice has joined
        // them.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        TextView state = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notifyStateTV);
        assertEquals("已读", state.getText().toString());
    }
}
