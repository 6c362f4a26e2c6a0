/*
 * Shows one user's meetings. The header joins the "name" and "job" extras, a list adapter draws
 * each Meeting as title, host and time range, and a request keyed by the "id" extra fills that
 * adapter when it succeeds.
 */
package com.android.daqsoft.videocall.report.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Video meetings (home menu "sphy"): the meetings of the user given by the extras id, name and job.
 */
public class MeetMainActivity extends ToolbarActivity {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_meet_main;
    }

    @Override
    protected String getTitleText() {
        return "视频会议";
    }

    /**
     * If the "name" or "job" extra is missing, the header shows the text "null", because string
     * concatenation keeps null values.
     */
    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.name_view)).setText(getIntent().getStringExtra("name") + "  " + getIntent().getStringExtra("job"));
        // The adapter starts empty and gets rows only from the request's success callback below.
        final BaseQuickAdapter<Meeting, BaseViewHolder> adapter = new BaseQuickAdapter<Meeting, BaseViewHolder>(R.layout.item_meet) {
            @Override
            protected void convert(BaseViewHolder helper, Meeting item) {
                helper.setText(R.id.title_view, item.getTitle());
                helper.setText(R.id.host_view, "主持人：" + item.getHost());
                // Start and end times are shown as the server sends them, joined by " ~ ", for
                // example "09:00 ~ 10:00".
                helper.setText(R.id.time_view, item.getStartTime() + " ~ " + item.getEndTime());
            }
        };
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(adapter);
        // The request runs on an IO thread and its result comes back on the main thread, where the
        // adapter can be changed.
        Api.getInstance(2).getMeetingList(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Meeting>() {
                    @Override
                    protected void onSuccess(BaseResponse<Meeting> response) {
                        // setNewData replaces the whole list, so loading again would replace the
                        // rows rather than add to them.
                        adapter.setNewData(response.getDatas());
                    }
                });
    }
}
