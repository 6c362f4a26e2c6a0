/*
 * Tests announcements against the stub server, with admin signed in before each test. One test
 * publishes an announcement to one chosen person with a picture, then opens it from the module's
 * own list. The other walks the module's tabs, opening a draft and approving a waiting item.
 * Activities are chained by hand: each started intent is taken with nextStarted and built with
 * Robolectric, and results go back through receiveResult. visibleList returns the list of
 * whichever tab fragment is not hidden.
 */
package com.dravevel.info;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static com.dravevel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.AnnounceInfoActivity;
import com.dravevel.activity.AnnounceInfoMainActivity;
import com.dravevel.activity.AnnounceInfodetailActivity;
import com.dravevel.activity.AppointedPersActivity;
import com.dravevel.activity.NewInfoAnnounceActivity;
import com.dravevel.activity.NotifyActivity;
import com.dravevel.entity.MessageBean;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Announcements: publishing one to chosen people with a picture, and the three-tab module. */
@RunWith(RobolectricTestRunner.class)
public class AnnounceTest {
    /**
     * Set in setUp before each test; the tests look up stored rows in its sendInfos table.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        TestSupport.signIn("admin", "123456");
    }

    @Test
    public void announcementGoesToTheChosenPeopleAndItsDetailShowsThePicture() throws Exception {
        AnnounceInfoActivity announce = Robolectric.buildActivity(AnnounceInfoActivity.class).setup().get();
        // Choosing part_pers makes continue_view start the person picker rather than publish to
        // everyone.
        click(announce.findViewById(R.id.part_pers));
        click(announce.findViewById(R.id.continue_view));
        Intent choose = nextStarted(announce);
        AppointedPersActivity pers = Robolectric.buildActivity(AppointedPersActivity.class, choose).setup().get();
        RecyclerView staff = pers.findViewById(R.id.recycler_view);
        // Position 1 is the row clicked next, so the test waits for its holder; four staff rows
        // are expected.
        idleUntil(() -> staff.findViewHolderForAdapterPosition(1) != null);
        assertEquals(4, staff.getAdapter().getItemCount());
        staff.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(pers.findViewById(R.id.toolbar_right_view));
        // The picker's result intent is handed back as the result of the choose request, after
        // which the button reads "继续编辑 >".
        shadowOf(announce).receiveResult(choose, Activity.RESULT_OK, shadowOf(pers).getResultIntent());
        assertEquals("继续编辑 >", ((TextView) announce.findViewById(R.id.continue_view)).getText().toString());

        // Storage permission is granted before the picture cell is tapped, so the tap starts the
        // picture chooser.
        shadowOf(announce.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView pics = announce.findViewById(R.id.pic_list_view);
        idleUntil(() -> pics.findViewHolderForAdapterPosition(0) != null);
        // Position 0 is the add-picture cell, and its tap starts the chooser.
        pics.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent select = nextStarted(announce);
        File picture = new File(announce.getCacheDir(), "gate.png");
        // A small file is written to the cache directory, and only its path is returned through
        // select_result.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(announce).receiveResult(select, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        // One picture plus the add cell gives two items.
        assertEquals(2, pics.getAdapter().getItemCount());

        ((EditText) announce.findViewById(R.id.title_view)).setText("东门临时封闭");
        ((EditText) announce.findViewById(R.id.content_view)).setText("东门因道路维修封闭三天，请从南门出入景区。");
        click(announce.findViewById(R.id.fabu_view));
        assertEquals(NotifyActivity.class.getName(), nextStarted(announce).getComponent().getClassName());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = server.find("sendInfos", "title", "东门临时封闭");
        // receivers holds only "1002", the one person picked at position 1, and imageList holds
        // the one picture.
        assertEquals(Collections.singletonList("1002"), stored.getJSONArray("receivers"));
        assertEquals(1, stored.getJSONArray("imageList").size());

        AnnounceInfoMainActivity main = Robolectric.buildActivity(AnnounceInfoMainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_edit));
        // After tv_edit, the first row of the shown list is expected to be the new announcement,
        // and its detail shows one picture.
        RecyclerView mine = visibleList(main);
        idleUntil(() -> mine.findViewHolderForAdapterPosition(0) != null);
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        AnnounceInfodetailActivity detail = Robolectric.buildActivity(AnnounceInfodetailActivity.class, nextStarted(main)).setup().get();
        RecyclerView shown = detail.findViewById(R.id.recycler_view);
        idleUntil(() -> shown.getAdapter().getItemCount() == 1);
        assertEquals("东门临时封闭", ((TextView) detail.findViewById(R.id.title_view)).getText().toString());
    }

    @Test
    public void moduleTabsFollowTheRolesAndCheckingPublishesAnInfo() throws Exception {
        AnnounceInfoMainActivity main = Robolectric.buildActivity(AnnounceInfoMainActivity.class).setup().get();
        // The check tab shows for this sign-in, which the second half of the test relies on.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_check).getVisibility());

        click(main.findViewById(R.id.tv_edit));
        RecyclerView mine = visibleList(main);
        // The edit list must hold four items; the first is a draft, so tapping it opens
        // NewInfoAnnounceActivity with its MessageBean.
        idleUntil(() -> mine.getAdapter().getItemCount() == 4 && mine.findViewHolderForAdapterPosition(0) != null);
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent draft = nextStarted(main);
        assertEquals(NewInfoAnnounceActivity.class.getName(), draft.getComponent().getClassName());
        assertEquals("春季活动预告", draft.<MessageBean>getParcelableExtra("message").getTitle());

        click(main.findViewById(R.id.tv_check));
        RecyclerView waiting = visibleList(main);
        idleUntil(() -> waiting.findViewHolderForAdapterPosition(0) != null);
        waiting.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a waiting item opens a dialog, and its positive button approves it. The list
        // empties and row 5 gets status 1.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> waiting.getAdapter().getItemCount() == 0);
        assertEquals(1, server.find("sendInfos", "id", 5).getIntValue("status"));
    }

    /** The list of the tab that shows. */
    private static RecyclerView visibleList(Activity main) {
        // Idling first lets a tab switch finish, so isHidden reflects the tab just clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Hidden fragments and fragments without announceRV are skipped, and the first match
            // is returned.
            if (!f.isHidden() && f.getView().findViewById(R.id.announceRV) != null) {
                return f.getView().findViewById(R.id.announceRV);
            }
        }
        // Having no list shown fails the test.
        throw new AssertionError("no list shown");
    }
}
