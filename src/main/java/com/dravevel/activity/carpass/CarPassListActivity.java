/*
 * Fetches the user's car release records once, on open, and lists them two lines per row: plate
 * and point above, reason and time below. A tapped row opens CarPassInfoActivity with that
 * record's details.
 */
package com.dravevel.activity.carpass;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;

/** The car release records, newest first; a row opens the record. */
public class CarPassListActivity extends BaseFragmentActivity {
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ele_list);
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.headerTitleTV)).setText("放行记录");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        // Starts with no data. setNewData fills it when the reply comes.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject row) {
                helper.setText(android.R.id.text1, row.getString("cpno") + "  " + row.getString("pointName"));
                helper.setText(android.R.id.text2, row.getString("reason") + "  " + row.getString("time"));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            JSONObject row = adapter.getItem(position);
            // Extras map from the record's keys: pointName to point, cpno to carnumber, reason to
            // content and filepath to image.
            startActivity(new Intent(this, CarPassInfoActivity.class).putExtra("point", row.getString("pointName"))
                    .putExtra("carnumber", row.getString("cpno")).putExtra("content", row.getString("reason"))
                    .putExtra("image", row.getString("filepath")));
        });
        ((RecyclerView) findViewById(R.id.rv_ele_list)).setAdapter(adapter);
        RequestData.getCarPassList(SmartApplication.getInstance().getUser_2().getVcode(), new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String data) {
                // The reply is a JSON object whose datas array becomes the rows, replacing any
                // earlier ones.
                adapter.setNewData(JSONObject.parseObject(data).getJSONArray("datas").toJavaList(JSONObject.class));
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
