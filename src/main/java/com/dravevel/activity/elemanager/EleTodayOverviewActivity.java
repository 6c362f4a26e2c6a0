/*
 * The page index from the intent chooses the title, the text of each row and the detail screen a
 * tap opens. Rows stay as fastjson JSONObjects, so each page reads its own keys from them. The
 * list is requested once in onCreate through RequestData.getTodayOverview with the date and the
 * page.
 */
package com.dravevel.activity.elemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.Consts;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the patrol overview of a day (extras "eledate" yyyy-MM-dd and Consts.Ele_Toaday_Page):
 * 0 the people on patrol, 1 their routes, 2 the route points not patrolled yet, 3 the events
 * reported. A row opens its detail: a person with the points of the task, a route with its points,
 * a point, or an event.
 */
public class EleTodayOverviewActivity extends BaseFragmentActivity {
    /**
     * Indexed by page. A page outside 0 to 3 throws ArrayIndexOutOfBoundsException when the title
     * is set.
     */
    private static final String[] TITLES = {"服务人员", "巡逻路线", "未巡检点", "收集点"};
    /** The fields of a row in the order the detail screens read the record (Consts.ELEXQ) by position. */
    private static final String[] RECORD = {"headImg", "taskId", "name", "job", "phone", "pointName", "planTime", "department", "status", "date", "lineName"};
    private int page;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ele_list);
        super.onCreate(savedInstanceState);
        // A missing extra gives page 0.
        page = getIntent().getIntExtra(Consts.Ele_Toaday_Page, 0);
        ((TextView) findViewById(R.id.headerTitleTV)).setText(TITLES[page]);
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject row) {
                // JSONObject.getString returns null for a missing key, and concatenation then
                // shows the text "null". For example, a missing department with job "A" shows
                // "nullA".
                String[] lines = page == 0 ? new String[]{row.getString("name"), row.getString("department") + row.getString("job") + "  " + row.getString("lineName")}
                        : page == 1 ? new String[]{row.getString("lineName"), row.getString("name")}
                        : page == 2 ? new String[]{row.getString("pointName") + "(" + row.getString("planTime") + ")", row.getString("lineName") + "  " + row.getString("name")}
                        : new String[]{row.getString("eventName"), row.getString("typeName") + "  " + row.getString("eventTime")};
                helper.setText(android.R.id.text1, lines[0]);
                helper.setText(android.R.id.text2, lines[1]);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> open(adapter.getItem(position)));
        ((RecyclerView) findViewById(R.id.rv_ele_list)).setAdapter(adapter);
        RequestData.getTodayOverview(getIntent().getStringExtra("eledate"), page, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String data) {
                // The response body is parsed as an object whose "datas" array becomes the list of
                // rows, replacing any earlier ones.
                adapter.setNewData(JSONObject.parseObject(data).getJSONArray("datas").toJavaList(JSONObject.class));
            }

            // A failed request shows no message and leaves the list empty.
            @Override
            public void onFail() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void open(JSONObject row) {
        // Missing keys become empty strings so each field keeps its position. A row with only name
        // "A" gives ",,A,,,,,,,," after the join.
        List<String> record = new ArrayList<>();
        for (String key : RECORD) {
            record.add(row.getString(key) == null ? "" : row.getString(key));
        }
        Intent intent;
        if (page == 1) {
            // getIntValue returns 0 when the key is missing, so such a row opens the route detail
            // with task id 0.
            intent = new Intent(this, EleTodayRouteXqActivity.class).putExtra(Consts.TASKID, row.getIntValue("taskId"));
        } else if (page == 3) {
            intent = new Intent(this, EleTodayCollectXqActivity.class).putExtra(Consts.EleId, row.getIntValue("id"));
        } else {
            // Pages 0 and 2 open the same detail screen. The row's "taskInfo" array is wrapped in
            // a new object under the same key, and Consts.ELTYPE is "1" for people and "2" for
            // points.
            JSONObject points = new JSONObject();
            points.put("taskInfo", row.getJSONArray("taskInfo"));
            intent = new Intent(this, EleTodayOverviewXqActivity.class).putExtra(Consts.ELTYPE, page == 0 ? "1" : "2")
                    .putExtra("jsonlist", points.toJSONString());
        }
        // All three branches carry the comma-joined record under Consts.ELEXQ.
        startActivity(intent.putExtra(Consts.ELEXQ, TextUtils.join(",", record)));
    }
}
