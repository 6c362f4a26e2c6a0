/*
 * Fetches the user's tasks and groups them by day into expandable rows. Each Leve0Item day holds
 * Leve1Item tasks, and ExpandAdapter shows them. The items list is shared with the adapter and is
 * cleared and refilled with each result. The request runs once, in initData.
 */
package com.dravevel.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.adapter.expandrecycleview.ExpandAdapter;
import com.dravevel.adapter.expandrecycleview.Leve0Item;
import com.dravevel.adapter.expandrecycleview.Leve1Item;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.TaskListBean;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * My tasks by day: the tasks given to the user in the week up to "taskdate" (yyyy-MM-dd, from the
 * me tab), or only the task "taskid" (from a task row), one expandable row per day, the newest open.
 */
public class TaskActivity extends ToolbarActivity {
    /**
     * The same list instance is handed to the adapter and passed again to setNewData.
     */
    private final List<MultiItemEntity> items = new ArrayList<>();
    private ExpandAdapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_task;
    }

    @Override
    protected String getTitleText() {
        return "今日任务";
    }

    @Override
    protected void initData() {
        // Null when the screen is opened without "taskdate"; today's date is then used.
        String date = getIntent().getStringExtra("taskdate");
        RecyclerView recyclerView = findViewById(R.id.rv_task);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExpandAdapter(items, this);
        recyclerView.setAdapter(adapter);
        User user = SmartApplication.getInstance().getUser_2();
        // A missing "taskid" extra is passed as 0.
        Api.getInstance(2).getMyTasks(user.getVcode(), user.getPersonId(), date == null ? ComUtils.getNowYearNoMill() : date,
                getIntent().getIntExtra("taskid", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TaskListBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<TaskListBean> response) {
                        // LinkedHashMap keeps days in the order they first appear in the response.
                        // expand(0) therefore opens whichever day comes first there.
                        Map<String, Leve0Item> days = new LinkedHashMap<>();
                        for (TaskListBean task : response.getDatas()) {
                            String time = task.getEventTime();
                            // eventTime must start as "yyyy-MM-dd HH:mm". Characters 0 to 9 give
                            // the day key and 11 to 15 give the hour and minute; a shorter string
                            // throws StringIndexOutOfBoundsException.
                            Leve0Item day = days.get(time.substring(0, 10));
                            if (day == null) {
                                day = new Leve0Item(time.substring(0, 10), "");
                                // Keyed by mtime, which is the same 10-character day string that
                                // was looked up above.
                                days.put(day.mtime, day);
                            }
                            day.addSubItem(new Leve1Item(time.substring(11, 16) + "  " + task.getEventContent(), task.getEventId()));
                            // Rewritten after every added task, so it ends with the day's count:
                            // three tasks on one day give "3项任务".
                            day.luname = day.getSubItems().size() + "项任务";
                        }
                        // The shared list is cleared before refilling, so each result replaces the
                        // previous one.
                        items.clear();
                        items.addAll(days.values());
                        adapter.setNewData(items);
                        if (items.isEmpty()) {
                            ToastUtils.showShortToast("暂无任务");
                        } else {
                            // Opens only the first day group; the others stay collapsed.
                            adapter.expand(0);
                        }
                    }
                });
    }
}
