/*
 * Shows the staff who have a track on a day and opens a day's track or a person's week. It plugs
 * into BaseActivity through getLayoutId and initView and uses no presenter. mDate holds the date
 * of the last request. load sets it, and the date label, the picker's preselection and row clicks
 * all read it.
 */
package com.dravevel.activity.mine;

import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.trajectory.TrajectoryListActivity;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.ElePersonBean;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 巡检轨迹：the staff with a track on a day (today unless another is picked); a row opens that
 * day's track (HistoryDetailActivity), its 一周轨迹 the person's week (TrajectoryListActivity).
 */
public class HistoryActivity extends BaseActivity {

    private BaseQuickAdapter<ElePersonBean.DatasBean, BaseViewHolder> mAdapter;
    private TextView mDateTV;
    private String mDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter; the request is made directly in load.
        return null;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.headerTitleTV)).setText("巡检轨迹");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        mDateTV = findViewById(R.id.history_date);
        mDateTV.setOnClickListener(v -> pickDate());
        mAdapter = new BaseQuickAdapter<ElePersonBean.DatasBean, BaseViewHolder>(R.layout.item_history, null) {
            @Override
            protected void convert(BaseViewHolder helper, ElePersonBean.DatasBean item) {
                // Each bound row sets its own week-button listener, which captures that row's
                // item, so the button opens the week of the person in that row.
                helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_type, item.getDepartment() + "(" + item.getDuty() + ")")
                        .setOnClickListener(R.id.tv_week, v -> startActivity(new Intent(HistoryActivity.this, TrajectoryListActivity.class)
                                .putExtra("persionid", item.getId())));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked person's id and name are sent together with mDate, the date of the list
            // on screen.
            ElePersonBean.DatasBean person = mAdapter.getItem(position);
            startActivity(new Intent(this, HistoryDetailActivity.class).putExtra("id", person.getId())
                    .putExtra("date", mDate).putExtra(Consts.HistoryDetailName, person.getName()));
        });
        ((RecyclerView) findViewById(R.id.history_rv)).setAdapter(mAdapter);
        // The first list is today's; mDate is set here, which pickDate relies on.
        load(ComUtils.getNowYearNoMill());
    }

    private void pickDate() {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setGravity(Gravity.BOTTOM);
        // mDate must split on "-" into year, month and day numbers to preselect the picker. A
        // value with fewer than three parts throws.
        String[] d = mDate.split("-");
        picker.setSelectedItem(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
        // A picked date goes through load, so the label and the list both change to it.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> load(year + "-" + month + "-" + day));
        picker.show();
    }

    private void load(String date) {
        // The date is stored and shown before the request finishes, so the label changes even if
        // the request fails.
        mDate = date;
        mDateTV.setText(date);
        Api.getInstance(2).getElePersonLocation(SmartApplication.getInstance().getUser_2().getVcode(), date)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::addDisposable).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> mAdapter.setNewData(bean.getDatas()), e -> ToastUtils.showShortToast("网络异常请检查网络!"));
    }

    /**
     * Nothing to set up or tear down in these hooks.
     */
    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }
}
