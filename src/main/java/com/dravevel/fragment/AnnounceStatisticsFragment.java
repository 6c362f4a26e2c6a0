/*
 * Shows counts of info publishing, fetched again on every onResume. The answer's data.topSum gives
 * today's count and the total. Each entry of data.ditchSum becomes one "name：count" line of the
 * per-channel text.
 */
package com.dravevel.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;

/**
 * Info publishing statistics: today's and the total count, and the count per channel.
 */
public class AnnounceStatisticsFragment extends BaseV4Fragment {
    private TextView todayTV;
    private TextView totalTV;
    private TextView ditchTV;

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_announce_statistics, null);
    }

    @Override
    public void initView(View view) {
        todayTV = view.findViewById(R.id.todayTV);
        totalTV = view.findViewById(R.id.totalTV);
        ditchTV = view.findViewById(R.id.ditchTV);
    }

    @Override
    public void onResume() {
        super.onResume();
        RequestData.getMsgInfo(new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String data) {
                // Expects data.topSum and data.ditchSum in the answer; the three TextViews were
                // bound in initView, which runs before onResume.
                JSONObject json = JSONObject.parseObject(data).getJSONObject("data");
                todayTV.setText(json.getJSONObject("topSum").getString("todayCount"));
                totalTV.setText(json.getJSONObject("topSum").getString("total"));
                StringBuilder ditches = new StringBuilder();
                JSONArray ditchSum = json.getJSONArray("ditchSum");
                // With two channels {A, 3} and {B, 5}, the loop builds "A：3\nB：5\n", and trim
                // drops the final newline.
                for (int i = 0; i < ditchSum.size(); i++) {
                    ditches.append(ditchSum.getJSONObject(i).getString("name")).append("：")
                            .append(ditchSum.getJSONObject(i).getString("count")).append("\n");
                }
                ditchTV.setText(ditches.toString().trim());
            }

            // Failure and finish are left empty, so the views keep whatever text they showed
            // before.
            @Override
            public void onFail() {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
