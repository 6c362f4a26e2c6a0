/*
 * Walks the environment task screens against StubServer. It covers the status-tabbed task list
 * with paging, a new draft assigned to a chosen member, a handler's report with a picture, and
 * urging another person's task. It also covers a finished task, its rework record, and sending a
 * task back for rework. Most tests start a fresh server, sign in, and build each screen from the
 * intent the previous screen started, handing results back by hand where a screen returns one.
 * firstLoad waits on a count of tab refreshes because the list asks the server twice while
 * opening.
 */
package com.dravevel.environment;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static com.dravevel.TestSupport.click;
import static com.dravevel.TestSupport.rows;
import static com.dravevel.TestSupport.pick;
import static com.dravevel.TestSupport.row;
import static com.dravevel.TestSupport.start;
import static com.dravevel.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.DetailDraftActivity;
import com.dravevel.activity.DetailOverActivity;
import com.dravevel.activity.DetailProcessing2Activity;
import com.dravevel.activity.DetailProcessingActivity;
import com.dravevel.activity.DetailReviewActivity;
import com.dravevel.activity.EnvironmentMemberNewActivity;
import com.dravevel.activity.EnvironmentMissionActivity;
import com.dravevel.activity.EnvironmentalMonitoringActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.RedoListActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The tests share no state. Each test sets up its own server and sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentTaskTest {

    /**
     * Clicks a row of mRecyclerView and returns the started screen's class name with the given int
     * extra, for example "DetailDraftActivity:4", or -1 when the extra is absent. The greedy
     * pattern drops everything up to the last dot.
     */
    private static String opened(Activity list, int position, String extra) throws Exception {
        click(row(list, R.id.mRecyclerView, position));
        Intent next = nextStarted(list);
        return next.getComponent().getShortClassName().replaceFirst(".*\\.", "") + ":" + next.getIntExtra(extra, -1);
    }

    /** The task list as its caller opens it, once both answers of its first load (the code asks twice) are in. */
    private static EnvironmentMissionActivity firstLoad() throws Exception {
        return firstLoad(new Intent(RuntimeEnvironment.getApplication(), EnvironmentMissionActivity.class));
    }

    private static EnvironmentMissionActivity firstLoad(Intent intent) throws Exception {
        // The lifecycle is driven step by step instead of setup(), so the tab observer is in place
        // before resume and visible.
        ActivityController<EnvironmentMissionActivity> c = Robolectric.buildActivity(EnvironmentMissionActivity.class,
                intent).create().start().postCreate(null);
        AtomicInteger tabChanges = new AtomicInteger();
        ((RecyclerView) c.get().findViewById(R.id.rv_title)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                tabChanges.incrementAndGet();
            }
        });
        // Two requests at two refreshes each give the four onChanged calls awaited below.
        c.resume().visible();
        // each request refreshes the tabs when it is sent and when it is answered
        idleUntil(() -> tabChanges.get() == 4);
        return c.get();
    }

    @Test
    public void listPagesByStatusTabAndOpensEachTaskByItsStatus() throws Exception {
        StubServer s = TestSupport.server();
        // Eleven in-progress tasks with ids 100 to 110 are added for the worker. With the two
        // already in the table, the in-progress tab holds 13, the first page shows 10, and the
        // rest load later.
        for (int i = 0; i < 11; i++) {
            s.table("envTasks").add(JSONObject.parseObject("{taskId:" + (100 + i) + ",taskName:'巡查" + i
                    + "',creatorId:'1001',patrolPersonId:1002,status:1,dealStatus:1,time:'2024-05-07 08:00'}"));
        }
        TestSupport.signIn("admin", "123456");
        EnvironmentMissionActivity list = firstLoad();
        // The draft tab holds a single task, which opens the draft screen with taskId 4.
        assertEquals(1, rows(list, R.id.mRecyclerView));
        assertEquals("DetailDraftActivity:4", opened(list, 0, "taskId"));

        click(row(list, R.id.rv_title, 1));
        idleUntil(() -> rows(list, R.id.mRecyclerView) == 10);
        // Reaching row 9, the last row of the first page, is what makes the list load its next
        // page.
        row(list, R.id.mRecyclerView, 9);
        idleUntil(() -> rows(list, R.id.mRecyclerView) == 13);
        // Row 12 opens taskId 1, so the last row is a task from the server's table, not one of ids
        // 100 to 110.
        assertEquals("DetailProcessingActivity:1", opened(list, 12, "taskId"));

        click(row(list, R.id.rv_title, 2));
        // The review tab shows one row, which opens the review screen with taskId 5.
        idleUntil(() -> rows(list, R.id.mRecyclerView) == 1);
        assertEquals("DetailReviewActivity:5", opened(list, 0, "taskId"));
        click(row(list, R.id.rv_title, 3));
        // The finished tab is awaited by its first title, not by its row count, because the
        // previous tab also had exactly one row.
        idleUntil(() -> "湖面漂浮物打捞".equals(((TextView) row(list, R.id.mRecyclerView, 0).findViewById(R.id.mTitleTv)).getText().toString()));
        assertEquals("DetailOverActivity:3", opened(list, 0, "taskId"));
    }

    @Test
    public void newTaskIsSavedAsDraftThenAssignedToAChosenPerson() throws Exception {
        StubServer s = TestSupport.server();
        TestSupport.signIn("admin", "123456");
        DetailDraftActivity draft = start(DetailDraftActivity.class, new Intent().putExtra("type", 1));
        click(draft, R.id.tv_save_draft);
        // Saving a draft without a name fails with only this toast.
        idleUntil(() -> "请输入任务名称".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) draft.findViewById(R.id.et_name)).setText("清扫广场");
        click(draft, R.id.tv_save_draft);
        idleUntil(draft::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        EnvironmentMissionActivity list = firstLoad();
        // The new draft joins the existing one, so the draft tab has two rows with the new task
        // first.
        assertEquals(2, rows(list, R.id.mRecyclerView));
        assertEquals("清扫广场", ((TextView) row(list, R.id.mRecyclerView, 0).findViewById(R.id.mTitleTv)).getText().toString());
        click(row(list, R.id.mRecyclerView, 0));
        DetailDraftActivity edit = Robolectric.buildActivity(DetailDraftActivity.class, nextStarted(list)).setup().get();
        idleUntil(() -> "清扫广场".equals(text(edit, R.id.et_name)));
        ((EditText) edit.findViewById(R.id.et_detail)).setText("广场落叶清扫");
        click(edit, R.id.tv_determine);
        // Assigning without a responsible person fails with only this toast.
        idleUntil(() -> "请选择负责人".equals(ShadowToast.getTextOfLatestToast()));

        click(edit, R.id.tv_responsible);
        Intent choose = nextStarted(edit);
        EnvironmentMemberNewActivity members = Robolectric.buildActivity(EnvironmentMemberNewActivity.class, choose).setup().get();
        idleUntil(() -> rows(members, R.id.rv_contacts) == 2);
        click(members, R.id.img_search2);
        ((EditText) members.findViewById(R.id.searchET)).setText("李");
        // Typing in the search field and pressing Enter filters the two contacts down to the
        // single match.
        members.findViewById(R.id.searchET).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idleUntil(() -> rows(members, R.id.rv_contacts) == 1);
        // Tapping a row's phone opens a dialog instead of choosing that member.
        click(row(members, R.id.rv_contacts, 0).findViewById(R.id.tv_phone));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Tapping the row itself sets result code 1 with the chosen member. That result is then
        // delivered to the draft screen by hand.
        click(row(members, R.id.rv_contacts, 0));
        assertEquals(1, shadowOf(members).getResultCode());
        shadowOf(edit).receiveResult(choose, 1, shadowOf(members).getResultIntent());
        assertEquals("李华", text(edit, R.id.tv_responsible));

        click(edit, R.id.tv_determine);
        idleUntil(edit::isFinishing);
        assertEquals("指派成功", ShadowToast.getTextOfLatestToast());
        JSONObject task = s.find("envTasks", "taskName", "清扫广场");
        // The server row is read as status 1, handler 1002 and the typed detail.
        assertEquals("1/1002/广场落叶清扫", task.get("status") + "/" + task.get("patrolPersonId") + "/" + task.get("taskDetail"));
    }

    @Test
    public void handlerReportsWithPictureAndOtherPersonsTaskCanBeUrged() throws Exception {
        StubServer s = TestSupport.server();
        MainActivity main = TestSupport.signIn("worker", "654321");
        EnvironmentalMonitoringActivity monitoring = start(EnvironmentalMonitoringActivity.class,
                TestSupport.openMenu(main, "环境监测", EnvironmentalMonitoringActivity.class));
        click(monitoring, R.id.mNextTv);
        Intent tasks = nextStarted(monitoring);
        assertEquals(EnvironmentMissionActivity.class.getName(), tasks.getComponent().getClassName());
        EnvironmentMissionActivity list = firstLoad(tasks);
        // The worker's second tab holds two tasks. Row 1 is the worker's own and row 0 belongs to
        // someone else, which opens DetailProcessing2Activity.
        click(row(list, R.id.rv_title, 1));
        idleUntil(() -> rows(list, R.id.mRecyclerView) == 2);
        click(row(list, R.id.mRecyclerView, 1));
        // Both intents are taken before either screen is built, since each click starts the next
        // screen from the same list.
        Intent own = nextStarted(list);
        click(row(list, R.id.mRecyclerView, 0));
        Intent others = nextStarted(list);
        assertEquals(DetailProcessing2Activity.class.getName(), others.getComponent().getClassName());

        DetailProcessingActivity dp = Robolectric.buildActivity(DetailProcessingActivity.class, own).setup().get();
        idleUntil(() -> "清理游客中心垃圾".equals(text(dp, R.id.tv_title)));
        click(dp, R.id.tv_upload);
        // Uploading without a chosen result fails with only this toast.
        assertEquals("请选择处理结果", ShadowToast.getTextOfLatestToast());
        click(dp, R.id.tv_result);
        // pick(0) takes the first option of the list that tv_result opened.
        pick(0);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bin.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The file's content is never checked. Only its Uri is sent back to the screen, and one
        // image is expected on the stored task.
        choosePicture(dp, picture);
        click(dp, R.id.tv_upload);
        idleUntil(dp::isFinishing);
        JSONObject task = s.find("envTasks", "taskId", 1);
        // Status 2, the chosen result text and one stored image are read from the server's task 1.
        assertEquals("2/已处理/1", task.get("status") + "/" + task.get("dealResult") + "/" + task.getJSONArray("images").size());

        DetailProcessing2Activity dp2 = Robolectric.buildActivity(DetailProcessing2Activity.class, others).setup().get();
        idleUntil(() -> "修剪步道两侧树枝".equals(text(dp2, R.id.tv_title)));
        click(dp2, R.id.tv_urgent);
        Dialog urge = ShadowDialog.getLatestDialog();
        ((EditText) urge.findViewById(R.id.et_content)).setText("请今天完成");
        click(urge.findViewById(R.id.tv_query));
        idleUntil(() -> "催办成功".equals(ShadowToast.getTextOfLatestToast()));
        // The urge text is read back from the first row of envUrges.
        assertEquals("请今天完成", s.table("envUrges").getJSONObject(0).getString("content"));
    }

    private static void choosePicture(DetailProcessingActivity dp, File file) {
        ArrayList<View> plus = new ArrayList<>();
        // The add button is found by its "+" text inside the picture view, because it is looked up
        // by text rather than by id.
        dp.findViewById(R.id.remaks_imgselectedview).findViewsWithText(plus, "+", View.FIND_VIEWS_WITH_TEXT);
        plus.get(0).performClick();
        Intent pick = shadowOf(dp).getNextStartedActivityForResult().intent;
        // This picker is answered with a file Uri in the intent's data, unlike the select_result
        // path list used by the patrol and car pass grids.
        shadowOf(dp).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void finishedTaskShowsReadOnlyWithItsPictures() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        DetailOverActivity over = start(DetailOverActivity.class, new Intent().putExtra("taskId", 3));
        // Waiting for two photos means the finished task's detail has loaded.
        idleUntil(() -> rows(over, R.id.rv_photo) == 2);
        assertEquals("湖面漂浮物打捞/李华/通过", text(over, R.id.tv_title) + "/" + text(over, R.id.tv_name) + "/" + text(over, R.id.tv_processing_result));
        click(over, R.id.tv_recording);
        Intent redo = nextStarted(over);
        // The rework record is opened with the same taskId, 3.
        assertEquals(RedoListActivity.class.getName() + ":3", redo.getComponent().getClassName() + ":" + redo.getIntExtra("taskId", -1));
    }

    @Test
    public void reworkRecordListsReportsAndApprovalsOfTheTask() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        RedoListActivity redo = start(RedoListActivity.class, new Intent().putExtra("taskId", 3));
        // Row 0 is a report with its photo list shown. Row 1 is an approval, with the approver's
        // name and its photo list hidden.
        idleUntil(() -> rows(redo, R.id.mRecyclerView) == 2);
        View report = row(redo, R.id.mRecyclerView, 0);
        assertEquals("上报说明", ((TextView) report.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(View.VISIBLE, report.findViewById(R.id.rv_photo).getVisibility());
        View approval = row(redo, R.id.mRecyclerView, 1);
        assertEquals("审批说明/张明", ((TextView) approval.findViewById(R.id.tv_description)).getText() + "/"
                + ((TextView) approval.findViewById(R.id.tv_name)).getText());
        assertEquals(View.GONE, approval.findViewById(R.id.rv_photo).getVisibility());
    }

    @Test
    public void reviewSendsTaskBackToItsHandlerAsRework() throws Exception {
        StubServer s = TestSupport.server();
        TestSupport.signIn("admin", "123456");
        DetailReviewActivity review = start(DetailReviewActivity.class, new Intent().putExtra("taskId", 5));
        idleUntil(() -> "积水已清扫".equals(text(review, R.id.tv_handle_becacse)));
        ((EditText) review.findViewById(R.id.et_content)).setText("仍有积水");
        click(review, R.id.tv_back);
        idleUntil(review::isFinishing);
        // After the send-back the server row reads status 1 and dealStatus 2.
        assertEquals("1/2", s.find("envTasks", "taskId", 5).get("status") + "/" + s.find("envTasks", "taskId", 5).get("dealStatus"));

        DetailProcessingActivity dp = start(DetailProcessingActivity.class, new Intent().putExtra("taskId", 5));
        // Opened in the processing screen, the task shows the 退回时间 label and the rework mark.
        idleUntil(() -> "退回时间".equals(text(dp, R.id.tv_time1)));
        assertEquals(View.VISIBLE, dp.findViewById(R.id.tv_rework).getVisibility());
    }
}
