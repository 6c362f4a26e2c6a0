/*
 * Robolectric tests of the task screens: the task list and its filters, the worker's view after a
 * failed load, the task detail with its confirm, redo, send-back, handle and assign actions, and
 * the personal task list grouped by day. signInAs grants the needed permissions, starts the server
 * and keeps it in a field, and the tests later read that server's stored task records through task
 * and lastStep. openTask stores sbState before it starts the detail, because the detail's buttons
 * depend on it. action and pick drive the follow-up screens and popup lists. Screens started by a
 * click are not launched by Robolectric, so each test rebuilds them from nextStarted and feeds
 * results back with receiveResult.
 */
package com.dravevel.task;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static com.dravevel.TestSupport.click;
import static com.dravevel.TestSupport.row;
import static com.dravevel.TestSupport.rows;
import static com.dravevel.TestSupport.signIn;
import static com.dravevel.TestSupport.start;
import static com.dravevel.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.TestSupport;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.mine.TaskActivity;
import com.dravevel.activity.task.TaskItemActivity;
import com.dravevel.activity.task.TaskManageListActivity;
import com.dravevel.activity.task.TaskManagementActivity;
import com.dravevel.activity.task.TaskNumberActivity;
import com.dravevel.entity.TaskListBean;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.SPUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private StubServer server;

    /** Signs in with the permissions that the task screens ask for already granted. */
    private MainActivity signInAs(String account, String password) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The server is kept in a field so that task can query it. The worker test stops it and
        // puts a new one here.
        server = TestSupport.server();
        return signIn(account, password);
    }

    /** The task detail as TaskManagementActivity opens it, after the tab that sets sbState. */
    private static TaskItemActivity openTask(String sbState, int id, String type) throws Exception {
        // This must happen before start, because sbState is read from SPUtil when the detail is
        // created. The tests use "4" for confirm, "1" for a worker and "8" for assigning.
        SPUtil.putString("sbState", sbState);
        Bundle bundle = new Bundle();
        bundle.putInt(Consts.TaskId, id);
        bundle.putString(Consts.TaskType, type);
        TaskItemActivity item = start(TaskItemActivity.class, new Intent().putExtras(bundle));
        // The detail counts as loaded once this field has text.
        idleUntil(() -> !text(item, R.id.ac_ele_total_collect_xq_tv2).isEmpty());
        return item;
    }

    /** Clicks a button of the detail and opens the screen it starts, waiting for its data. */
    private static TaskManageListActivity action(TaskItemActivity item, int button) throws Exception {
        click(item, button);
        // The screen that the click asked for is built from the started Intent, and its data is
        // awaited in the same way as the detail's.
        TaskManageListActivity list = start(TaskManageListActivity.class, nextStarted(item));
        idleUntil(() -> !text(list, R.id.ac_ele_total_collect_xq_tv2).isEmpty());
        return list;
    }

    /** Picks an item of the bottom popup list that is showing. */
    private static void pick(String item) throws Exception {
        // The popup's content is a ViewGroup whose first child is the ListView. Items are matched
        // by equality with the string: when nothing matches, no click happens, and when entries
        // repeat, each one is clicked.
        ListView list = (ListView) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // Idling the main looper lets the item click's work run before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject task(int id) {
        // Returns the server's stored record in taskEvents whose eventId equals id. The UI changes
        // are checked against this record.
        return server.find("taskEvents", "eventId", id);
    }

    private JSONObject lastStep(int id) {
        JSONArray steps = task(id).getJSONArray("processList");
        // This takes the last step of processList, which is the one the latest action added; an
        // empty list makes this call fail.
        return steps.getJSONObject(steps.size() - 1);
    }

    @Test
    public void taskListFiltersByTabStatusAndTypeAndOpensATask() throws Exception {
        signInAs("admin", "123456");
        TaskManagementActivity a = start(TaskManagementActivity.class, new Intent());
        // The list is ready once the ll_dp tab is shown and two tasks are listed.
        idleUntil(() -> a.findViewById(R.id.ll_dp).getVisibility() == View.VISIBLE && rows(a, R.id.police_list_rv) == 2);
        assertEquals("2", text(a, R.id.tv_dp_num));
        // The date filter starts at today's date, as ComUtils.getNowData formats it.
        assertEquals(ComUtils.getNowData(), text(a, R.id.advice_filter_time));
        click(a, R.id.advice_filter_none);
        pick("待确认");
        // No seeded task has the status 待确认, so the list empties. 全部 brings back both tasks.
        idleUntil(() -> rows(a, R.id.police_list_rv) == 0);
        click(a, R.id.advice_filter_none);
        pick("全部");
        idleUntil(() -> rows(a, R.id.police_list_rv) == 2);
        click(a, R.id.advice_filter_both);
        pick("一键报警");
        // The type filter 一键报警 leaves only task 2, which opens with type "alarm".
        idleUntil(() -> rows(a, R.id.police_list_rv) == 1);
        row(a, R.id.police_list_rv, 0).performClick();
        Intent opened = nextStarted(a);
        assertEquals(TaskItemActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra(Consts.TaskId, 0));
        assertEquals("alarm", opened.getStringExtra(Consts.TaskType));
    }

    @Test
    public void workerGetsOnlyTheTasksTabAndTheListComesBackAfterAFailure() throws Exception {
        Intent open = TestSupport.openMenu(signInAs("worker", "654321"), "任务管理", TaskManagementActivity.class);
        // The server is stopped before the screen starts, so its first load fails and the animator
        // shows child 1 instead of the list.
        server.stop();
        TaskManagementActivity a = start(TaskManagementActivity.class, open);
        ViewAnimator va = a.findViewById(R.id.police_va);
        idleUntil(() -> va.getDisplayedChild() == 1);
        server = TestSupport.server();
        // The refresh listener is taken from the SwipeRefreshLayout's private mListener and called
        // directly, in place of a swipe.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(a.findViewById(R.id.swipsh), "mListener");
        refresh.onRefresh();
        idleUntil(() -> a.findViewById(R.id.ll_rw).getVisibility() == View.VISIBLE);
        // the first refresh also loads the list of the tab shown before the types came; once the
        // types have chosen the task tab, a refresh loads only that tab
        refresh.onRefresh();
        idleUntil(() -> rows(a, R.id.police_list_rv) > 0);
        // After the load succeeds, child 0, the list, is shown again.
        assertEquals(0, va.getDisplayedChild());
        assertEquals(View.GONE, a.findViewById(R.id.ll_dp).getVisibility());
        assertEquals("3", text(a, R.id.tv_rw_num));
        // The worker has only the task tab and no ll_dp tab, and choosing that tab stores "1" as
        // sbState.
        assertEquals("1", SPUtil.getString("sbState"));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.police_list_rv)).getAdapter();
        assertEquals(3, ((TaskListBean) adapter.getData().get(0)).getEventId());
    }

    @Test
    public void detailShowsTheTaskAndItsStepsAndConfirmFinishesIt() throws Exception {
        signInAs("admin", "123456");
        TaskItemActivity item = openTask("4", 4, "cross");
        assertEquals("系统上报", text(item, R.id.ac_ele_total_collect_xq_tv4_1));
        assertEquals("越界告警", text(item, R.id.ac_ele_total_collect_xq_tv5));
        // The detail of task 4 shows one item row and three process steps.
        assertEquals(1, rows(item, R.id.item_rv));
        assertEquals(3, rows(item, R.id.recycle_lcs));
        assertEquals(View.VISIBLE, item.findViewById(R.id.ll_button_bj).getVisibility());
        click(item, R.id.tv_qer_bj);
        idleUntil(item::isFinishing);
        // Confirming closes the detail with RESULT_OK. On the server, task 4 gets status 4 and a
        // last step named "confirm".
        assertEquals(Activity.RESULT_OK, shadowOf(item).getResultCode());
        assertEquals(4, task(4).getIntValue("status"));
        assertEquals("confirm", lastStep(4).getString("step"));
    }

    @Test
    public void assigneeAsksForRedoThenSendsTheTaskBack() throws Exception {
        signInAs("worker", "654321");
        TaskItemActivity item = openTask("1", 3, "report");
        assertEquals(View.VISIBLE, item.findViewById(R.id.ll_button_dqr).getVisibility());
        // tv_qer_cb opens the redo form, and ll_th_tj submits it. The server then sets task 3 to
        // status 3.
        TaskManageListActivity redo = action(item, R.id.tv_qer_cb);
        click(redo, R.id.ll_th_tj);
        idleUntil(redo::isFinishing);
        assertEquals(3, task(3).getIntValue("status"));
        // This feeds the form's result back to the detail, as a result from startActivityForResult
        // would. The detail then reloads, shows 重新处理 and hides the redo button.
        shadowOf(item).receiveResult(redo.getIntent(), Activity.RESULT_OK, null);
        idleUntil(() -> "重新处理".equals(text(item, R.id.ac_ele_total_collect_xq_tv1)));
        assertEquals(View.INVISIBLE, item.findViewById(R.id.tv_qer_cb).getVisibility());
        TaskManageListActivity back = action(item, R.id.tv_qer_th);
        click(back, R.id.ll_th_tj);
        idleUntil(back::isFinishing);
        // Sending back finishes with result code 555. The server clears the holder to an empty
        // string, resets the status to 0 and adds a step named "back".
        assertEquals(555, shadowOf(back).getResultCode());
        assertEquals("", task(3).getString("holder"));
        assertEquals(0, task(3).getIntValue("status"));
        assertEquals("back", lastStep(3).getString("step"));
    }

    @Test
    public void handlingStoresTheResultWithPictureVideoAndVoiceAndRefusesAnEmptyResult() throws Exception {
        signInAs("worker", "654321");
        TaskManageListActivity list = action(openTask("1", 3, "report"), R.id.tv_qer_bl);
        assertEquals("提交", text(list, R.id.tv_bl_tj));
        // Submitting without any result text is refused with a toast.
        click(list, R.id.tv_bl_bl);
        idleUntil(() -> "请填写处理结果".equals(ShadowToast.getTextOfLatestToast()));
        // The recorder needs mounted external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        list.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE); // the host leaves windows GONE: the timer would not run
        View mic = list.findViewById(R.id.img_audio);
        // Touching down on the mic starts a recording. The recorder's target file is then filled
        // with two bytes so the upload has content.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Object recorder = ReflectionHelpers.getField(list, "mediaUtils");
        String voice = ReflectionHelpers.callInstanceMethod(recorder, "getTargetFilePath");
        Files.write(new File(voice).toPath(), new byte[]{7, 8});
        // Three seconds pass between the down and the up, whose event time is 3000 ms, so the
        // recording has a length. The up ends it and uploads the file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 0, 0, 0));
        idleUntil(() -> "音频上传成功".equals(ShadowToast.getTextOfLatestToast()));
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File picture = new File(dir, "p.png");
        File video = new File(dir, "v.mp4");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Files.write(video.toPath(), new byte[]{4, 5, 6});
        GridView grid = list.findViewById(R.id.grid_upload_pictures);
        // Grid item 0 opens the image chooser, and its result returns the chosen paths under
        // select_result.
        grid.performItemClick(null, 0, 0);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getPath());
        shadowOf(list).receiveResult(nextStarted(list), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        click(list, R.id.fiv_show);
        // fiv_show opens the video chooser, and its result carries the file as the Intent's data
        // URI.
        shadowOf(list).receiveResult(nextStarted(list), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idleUntil(() -> "视频上传成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) list.findViewById(R.id.et_cljg)).setText("已清理");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(list, R.id.tv_bl_bl);
        idleUntil(list::isFinishing);
        JSONObject step = lastStep(3);
        assertEquals("已清理", step.getString("remark"));
        // The stored step must carry the remark, a picture path under /files/, the video's name
        // and an .amr voice file. The task's status must become 2.
        assertTrue(step.getString("picture").contains("/files/"));
        assertTrue(step.getString("video").endsWith("v.mp4"));
        assertTrue(step.getString("audio").endsWith(".amr"));
        assertEquals(2, task(3).getIntValue("status"));
    }

    @Test
    public void assignPicksAPersonByDepartmentAndGivesThemTheTask() throws Exception {
        signInAs("admin", "123456");
        TaskManageListActivity list = action(openTask("8", 1, "report"), R.id.tv_zp);
        // tv8 opens TaskNumberActivity. Its Intent is kept so that the result can be matched to
        // this request.
        click(list, R.id.ac_ele_total_collect_xq_tv8);
        Intent pickerIntent = nextStarted(list);
        TaskNumberActivity picker = start(TaskNumberActivity.class, pickerIntent);
        // All four contacts are shown first; the department 保洁部 narrows them to two.
        idleUntil(() -> rows(picker, R.id.rv_contacts) == 4);
        click(picker, R.id.tv_department_choose);
        pick("保洁部");
        idleUntil(() -> rows(picker, R.id.rv_contacts) == 2);
        click(picker, R.id.okTV);
        // OK with nobody checked only shows a toast.
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        // The first 保洁部 contact is checked.
        row(picker, R.id.rv_contacts, 0).performClick();
        // the check stays when the whole list is shown again
        click(picker, R.id.tv_department_choose);
        pick("全部");
        idleUntil(() -> rows(picker, R.id.rv_contacts) == 4);
        click(picker, R.id.okTV);
        // The picker finishes with result code 1, and its result Intent is fed back to the assign
        // screen. The screen then labels the person as name(department - role).
        assertEquals(1, shadowOf(picker).getResultCode());
        shadowOf(list).receiveResult(pickerIntent, 1, shadowOf(picker).getResultIntent());
        assertEquals("李华(保洁部 - 保洁员)", text(list, R.id.ac_ele_total_collect_xq_tv8));
        click(list, R.id.tv_zp_tj);
        idleUntil(list::isFinishing);
        // After the submit, task 1's holder and the step's "to" field both hold the id "1002" as a
        // string.
        assertEquals("1002", task(1).getString("holder"));
        assertEquals("1002", lastStep(1).getString("to"));
    }

    @Test
    public void myTasksAreGroupedByDayAndATaskRowOpensThatTask() throws Exception {
        MainActivity main = signInAs("worker", "654321");
        click(main, R.id.rb_me);
        // ll_task is shown to the worker on the me tab.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_task).getVisibility());
        click(main, R.id.ll_task);
        Intent today = nextStarted(main);
        assertEquals(TaskActivity.class.getName(), today.getComponent().getClassName());
        TaskActivity day = start(TaskActivity.class, today);
        // The four rows are a day header and that day's tasks. Row 0 reads 今天, and row 1 shows the
        // time and the title.
        idleUntil(() -> rows(day, R.id.rv_task) == 4);
        assertEquals("今天", ((TextView) row(day, R.id.rv_task, 0).findViewById(R.id.an_time)).getText().toString());
        assertEquals("07:45  垃圾桶已满", ((TextView) row(day, R.id.rv_task, 1).findViewById(R.id.xian_namea)).getText().toString());
        row(day, R.id.rv_task, 1).performClick();
        Intent one = nextStarted(day);
        // A task row opens TaskActivity again with taskid 3, and that screen lists two rows.
        assertEquals(3, one.getIntExtra("taskid", 0));
        TaskActivity task = start(TaskActivity.class, one);
        idleUntil(() -> rows(task, R.id.rv_task) == 2);
    }
}
