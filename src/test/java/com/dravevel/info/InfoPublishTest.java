/*
 * Drives the info-publishing screens under Robolectric against a StubServer. setUp signs in, opens
 * the statistics activity the way the home menu does, and waits until its channel list has bound a
 * first row, so each test starts from a loaded screen. The first test follows a channel into its
 * message list and one message detail, then checks the unread marker and the server-side read
 * mark. The second walks the publish form through its validation toasts, submits it, inspects the
 * stored record and feeds the form's result back so the statistics reload. readBy is package-level
 * static so NoticeTest can check read marks the same way.
 */
package com.dravevel.info;

import static com.dravevel.TestSupport.text;
import static com.dravevel.TestSupport.click;
import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.InfoAnnounceActivity;
import com.dravevel.activity.MessageDetailActivity;
import com.dravevel.activity.NewInfoAnnounceActivity;
import com.dravevel.activity.WebSiteActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Info publishing: the statistics screen, a channel's messages, and the publish form. */
@RunWith(RobolectricTestRunner.class)
public class InfoPublishTest {
    /**
     * Stub backend created fresh in setUp; tests read its tables to confirm what the app wrote.
     */
    private StubServer server;
    private InfoAnnounceActivity info;
    private RecyclerView menuRV;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        info = Robolectric.buildActivity(InfoAnnounceActivity.class,
                TestSupport.openMenu(TestSupport.signIn("admin", "123456"), "信息发布统计", InfoAnnounceActivity.class)).setup().get();
        // Channel list of the statistics screen; both tests read or wait on its rows.
        menuRV = info.findViewById(R.id.menuRV);
        // The adapter is set only after the server answers, and a view holder exists only after
        // layout, so both must be waited for before any row is touched.
        idleUntil(() -> menuRV.getAdapter() != null && menuRV.findViewHolderForAdapterPosition(0) != null);
    }

    /** Whether the server holds the person's read mark of message id. */
    static boolean readBy(StubServer server, int id, String personId) {
        // Scans every readStatus row; the id is compared as text so a mark stored with a numeric
        // or string id matches alike, and personId must not be null. Returns false when no row
        // matches, including on an empty table.
        for (Object o : server.table("readStatus")) {
            JSONObject mark = (JSONObject) o;
            if ("manager_send_info_content".equals(mark.getString("type")) && String.valueOf(id).equals(mark.getString("id"))
                    && personId.equals(mark.getString("personId"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void statisticsShowCountsAndChannelsAndOpeningAMessageMarksItRead() throws Exception {
        // Expected numbers come from the stub's seed data: nothing today, three in all, and two in
        // the first channel.
        assertEquals("0", text(info, R.id.todayCountTV));
        assertEquals("3", text(info, R.id.totalCountTV));
        assertEquals(3, menuRV.getAdapter().getItemCount());
        TextView count = menuRV.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menuCountTV);
        assertEquals("2", count.getText().toString());

        // Clicking the first channel starts the message list; nextStarted hands back that intent
        // so the next activity can be built from it by hand.
        menuRV.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent channel = nextStarted(info);
        assertEquals("微信公众号", channel.getStringExtra("name"));
        WebSiteActivity web = Robolectric.buildActivity(WebSiteActivity.class, channel).setup().get();
        ListView list = web.findViewById(R.id.messageLV);
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // The first message is still unread before anything is opened.
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.unreadIV).getVisibility());

        list.getAdapter().getView(0, null, list).performClick();
        Intent detail = nextStarted(web);
        MessageDetailActivity shown = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        assertEquals("节假日安全检查", text(shown, R.id.title_view));
        // Position 1 carries no unread marker once the list is rebound after the detail opens.
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.unreadIV).getVisibility());
        // The read mark reaches the server asynchronously, so the test polls until message 3 is
        // marked for person 1001, the signed-in account in the seed data.
        idleUntil(() -> InfoPublishTest.readBy(server, 3, "1001"));
    }

    @Test
    public void publishIsCheckedThenStoredAndCounted() throws Exception {
        // The header's right action opens the publish form.
        info.findViewById(R.id.headerRightTV).performClick();
        Intent request = nextStarted(info);
        NewInfoAnnounceActivity form = Robolectric.buildActivity(NewInfoAnnounceActivity.class, request).setup().get();
        RecyclerView channels = form.findViewById(R.id.announceSelectRV);
        // Both the channel list and the default message type load from the server; submitting
        // before either arrives would hit a different refusal.
        idleUntil(() -> channels.findViewHolderForAdapterPosition(0) != null && text(form, R.id.messageTypeTV).length() > 0);
        assertEquals(3, channels.getAdapter().getItemCount());

        // The checks fire one at a time in this order: title, content of at least five characters,
        // then at least one channel. Each fix therefore exposes the next toast; here the
        // one-character content fails the length check.
        click(form.findViewById(R.id.submitTV));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.titleET)).setText("五一游客高峰提示");
        ((EditText) form.findViewById(R.id.contentET)).setText("短");
        click(form.findViewById(R.id.submitTV));
        assertEquals("发布内容不少于5个字", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.contentET)).setText("五一期间游客较多，请错峰游览。");
        click(form.findViewById(R.id.submitTV));
        assertEquals("请选择至少一种发布渠道", ShadowToast.getTextOfLatestToast());

        // Choosing position 1 in the type dialog gives the stored infoType "infoType_2", and
        // selecting the first channel gives ditchType "1".
        click(form.findViewById(R.id.messageTypeLL));
        ListView types = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.infoTypeLV);
        types.performItemClick(null, 1, 1);
        channels.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(form.findViewById(R.id.submitTV));
        // The form finishes only after the server accepts the post, so waiting for isFinishing
        // also waits for the upload.
        idleUntil(form::isFinishing);
        assertEquals(NewInfoAnnounceActivity.NEW_INFO_RESPONSE_CODE, shadowOf(form).getResultCode());
        JSONObject stored = server.find("sendInfos", "title", "五一游客高峰提示");
        assertEquals("infoType_2", stored.getString("infoType"));
        assertEquals("1", stored.getString("ditchType"));

        // Robolectric does not deliver results between hand-built activities, so the form's result
        // code is passed to the statistics screen directly. Its reload moves the total from 3 to 4
        // and today's count from 0 to 1.
        shadowOf(info).receiveResult(request, NewInfoAnnounceActivity.NEW_INFO_RESPONSE_CODE, null);
        idleUntil(() -> "4".equals(text(info, R.id.totalCountTV)));
        assertEquals("1", text(info, R.id.todayCountTV));
    }
}
