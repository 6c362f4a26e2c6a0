/*
 * Opens the operator detail screen for a seeded complaint by going from the main screen through
 * complaint management, then checks the screen's actions. One test commits a handling note and
 * then feedback, following the complaint's state on the server and the bottom panel's displayed
 * child, 0 then 1 then 2. Another checks that clicking a picture, the picture list and the phone
 * row starts the image viewer, the player and a call with matching data. The last test signs in
 * with a second account and checks that only a toast appears.
 */
package com.dravevel.complaint;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static com.dravevel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.common.CommonUtils;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;
import com.dravevel.video.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintOperatorDetailsActivityTest {
    /**
     * Set by open() so that tests can read the rows stored on the server it started.
     */
    private StubServer server;
    private MainActivity main;

    /** Signed in as admin: 游客投诉 → complaint management (page type 1) → the row of complaint id. */
    private ComplaintOperatorDetailsActivity open(int id) throws Exception {
        // Each call starts a new server and signs in again, so open() must come first in a test
        // that uses these fields.
        server = TestSupport.server();
        main = TestSupport.signIn("admin", "123456");
        CommonUtils.goTsglActivity(main);
        Intent manageIntent = nextStarted(main);
        // Page type "1" selects complaint management on the screen that is opened.
        assertEquals("1", manageIntent.getStringExtra("mPageType"));
        ComplaintManagementActivity manage = Robolectric.buildActivity(ComplaintManagementActivity.class, manageIntent).setup().get();
        RecyclerView list = manage.findViewById(R.id.complaintrv);
        // Three complaints are seeded, and the list is read only after all of them have loaded.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        // Laying the list out creates the view holders; the 3000 height leaves room for all three
        // rows.
        list.layout(0, 0, 1000, 3000);
        // Position id - 1 relies on rows being listed in id order, so complaint 2 is at position
        // 1.
        list.findViewHolderForAdapterPosition(id - 1).itemView.performClick();
        ComplaintOperatorDetailsActivity detail = Robolectric.buildActivity(ComplaintOperatorDetailsActivity.class, nextStarted(manage)).setup().get();
        // The title fills in after the detail request returns, so a non-empty title marks the
        // screen as loaded.
        idleUntil(() -> detail.mTitle.getText().length() > 0);
        return detail;
    }

    @Test
    public void commitsHandlingResultThenRecordsFeedback() throws Exception {
        ComplaintOperatorDetailsActivity detail = open(2);
        assertEquals("厕所卫生差", detail.mTitle.getText().toString());
        assertEquals("处理中", detail.tv_clz_type.getText().toString());
        assertEquals(0, detail.mVaBottomType.getDisplayedChild());

        click(detail.findViewById(R.id.tv_commit));
        // Committing with an empty note only shows a toast, and the stored state stays "clz".
        idleUntil(() -> "请输入内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("clz", server.find("complaints", "id", 2).getString("state"));

        ((EditText) detail.remaksImgselectedview.getChildAt(1)).setText("已安排专人打扫");
        click(detail.findViewById(R.id.tv_commit));
        // A successful commit moves the bottom panel to child 1, adds one handling record and sets
        // RESULT_OK.
        idleUntil(() -> detail.mVaBottomType.getDisplayedChild() == 1);
        assertEquals("待反馈", detail.tv_clz_type.getText().toString());
        assertEquals(1, detail.mOperatorRv.getAdapter().getItemCount());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        click(detail.findViewById(R.id.tv_dfk_have));
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertEquals("已解决反馈", ((TextView) feedback.findViewById(R.id.tv_title)).getText().toString());
        click(feedback.findViewById(R.id.tv_query));
        // An empty feedback only shows a toast, and the dialog stays open for the second try.
        assertEquals("请输入内容!", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("游客表示满意");
        click(feedback.findViewById(R.id.tv_query));
        idleUntil(() -> detail.mVaBottomType.getDisplayedChild() == 2);
        JSONObject stored = server.find("complaints", "id", 2);
        assertEquals("ywc", stored.getString("state"));
        // The feedback is stored at index 1 of results, after the handling note at index 0.
        assertEquals("游客表示满意", stored.getJSONArray("results").getJSONObject(1).getString("content"));
    }

    @Test
    public void picturesVideoAndPhoneOpenWhatTheyName() throws Exception {
        ComplaintOperatorDetailsActivity detail = open(1);
        RecyclerView pictures = detail.mImgRv;
        assertEquals(1, pictures.getAdapter().getItemCount());
        pictures.measure(0, 0);
        // Laying the list out gives it a holder at position 0 to click.
        pictures.layout(0, 0, 1000, 300);
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent big = nextStarted(detail);
        assertEquals(BigImgActivity.class.getName(), big.getComponent().getClassName());
        // Picture URLs are the server's base URL followed by the seeded file path.
        assertEquals(server.url() + "/files/seed-queue.jpg", big.getStringArrayListExtra("imgList").get(0));

        // Clicking the RecyclerView itself, not one of its rows, opens the player with the
        // complaint's video URL.
        click(pictures);
        Intent video = nextStarted(detail);
        assertEquals(PlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(server.url() + "/files/seed-queue.mp4", video.getStringExtra("url"));

        click(detail.ll_phone);
        Dialog phone = ShadowDialog.getLatestDialog();
        // The dialog shows the complaint's phone number, and its call button builds a tel: URI
        // from it.
        assertEquals("13912345678", ((TextView) phone.findViewById(R.id.tv_dialig_content)).getText().toString());
        click(phone.findViewById(R.id.tv_call));
        // The call intent is read from the application's queue of started activities.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345678", call.getDataString());
    }

    @Test
    public void complaintManagementNeedsItsSubModule() throws Exception {
        TestSupport.server();
        // This account is signed in without the complaint-management sub-module.
        MainActivity main = TestSupport.signIn("worker", "654321");
        CommonUtils.goTsglActivity(main);
        // Idling runs any posted work, so a toast or started screen would already exist.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请到后台配置投诉管理子模块!", ShadowToast.getTextOfLatestToast());
        // No screen was started; the toast is the only result.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
