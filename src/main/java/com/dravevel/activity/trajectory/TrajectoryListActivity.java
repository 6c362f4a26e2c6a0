/*
 * Lists a person's route tasks for a date range that defaults to the last seven days. initView
 * computes today as the end date and the date seven days back as the start, reads the person id
 * from the "persionid" extra, builds the adapter and calls getData. getData requests the range
 * from Consts.getEventWeekList, and the ViewAnimator then shows either the list (child 0) or the
 * empty view (child 1). Picking a start or end date in onViewClicked updates the matching fields
 * and reloads. Tapping a row opens TrajectoryMapActivity when that row has location points.
 */
package com.dravevel.activity.trajectory;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.Consts;
import com.dravevel.util.DateUtil;
import com.dravevel.util.LogUtils;
import com.dravevel.util.TimeUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.CenterDrawableTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

//一周轨迹列表
public class TrajectoryListActivity extends BaseActivity {
    /**
     * The end date is kept as separate numbers, with a 1-based month, so the end picker can
     * preselect it; eventDate holds the same day as text and is sent as endDate.
     */
    private int eventYear;//时间
    private int eventMonth; //时间
    private int eventDay; //时间
    private String eventDate = "";
    /**
     * The Top fields mirror the end-date fields for the start date: numbers for preselecting
     * picker1 and eventDateTop for the startDate parameter.
     */
    private int eventYearTop; //选择年月日 开始
    private int eventMonthTop;  //选择月
    private int eventDayTop; //选择日
    private String eventDateTop = ""; //选择的日期
    private BaseQuickAdapter<TrajectBean.DataBean.ListBean, BaseViewHolder> mAdapter;

    /**
     * Stays 0 when the intent carries no "persionid" extra, and is sent as personId either way.
     */
    private int persionId = 0;
    @BindView(R.id.traject_va)
    ViewAnimator mVa;
    @BindView(R.id.traject_rv)
    RecyclerView mRv;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.advice_filter_time)
    CenterDrawableTextView mStartTime;
    @BindView(R.id.advice_filter_none)
    CenterDrawableTextView mEndTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trajectory_list;
    }

    @Override
    protected void initUIandEvent() {

    }

    @Override
    public void initView() {
        //当前时间
        Calendar calendar = Calendar.getInstance();
        eventYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 month the DatePicker
        // expects; for example the third month is 2 in Calendar and is stored as 3.
        eventMonth = calendar.get(Calendar.MONTH) + 1;
        eventDay = calendar.get(Calendar.DAY_OF_MONTH);
        eventDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        //一周前
        Calendar c2 = Calendar.getInstance();
        // Setting DATE to day minus 7 relies on lenient Calendar to roll back across months: on
        // the 3rd, after a 28-day month, the day becomes -4, which normalizes to the 24th of the
        // previous month.
        c2.set(Calendar.DATE, c2.get(Calendar.DAY_OF_MONTH) - 7);
        Date Date7 = c2.getTime();
        String after7 = TimeUtils.date2String(Date7, "yyyy-MM-dd");
        LogUtils.e("---------->" + after7);
        eventDateTop = after7;
        // The start date's numbers are parsed back from the "yyyy-MM-dd" text, which always splits
        // into year, month and day parts; parseInt turns a padded month such as "09" into 9.
        String[] dateArr = after7.split("-");
        eventYearTop = Integer.parseInt(dateArr[0]);
        eventMonthTop = Integer.parseInt(dateArr[1]);
        eventDayTop = Integer.parseInt(dateArr[2]);
        persionId = getIntent().getIntExtra("persionid", 0);
        headerTitleTV.setText("一周轨迹列表");
        // The labels show placeholder text rather than the default range, even though the first
        // request already uses the seven-day range.
        mStartTime.setText("开始时间");
        mEndTime.setText("结束时间");
        initAdapter();
        getData();

    }

    @Override
    protected void deInitUIandEvent() {

    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data, so rows appear only after getData calls setNewData.
        mAdapter = new BaseQuickAdapter<TrajectBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_traject_list, null) {

            @Override
            protected void convert(BaseViewHolder helper, TrajectBean.DataBean.ListBean personBean) {
                helper.setText(R.id.ele_tv_content, personBean.getTaskName());
                helper.setText(R.id.ele_eventLocation, personBean.getRoutePointName());
                helper.setText(R.id.ele_coname, personBean.getPlanTime());
                // Status codes map to fixed labels: 0 shows "--", 1 cancelled, 2 in progress, 3
                // not started, 4 finished on time, 5 finished late, 6 expired unfinished; any
                // other value shows unknown.
                if (personBean.getStatus() == 1) {
                    helper.setText(R.id.btn_weiwei, "已取消");
                } else if (personBean.getStatus() == 0) {
                    helper.setText(R.id.btn_weiwei, "--");
                } else if (personBean.getStatus() == 2) {
                    helper.setText(R.id.btn_weiwei, "执行中");
                } else if (personBean.getStatus() == 3) {
                    helper.setText(R.id.btn_weiwei, "未开始");
                } else if (personBean.getStatus() == 4) {
                    helper.setText(R.id.btn_weiwei, "按期完成");
                } else if (personBean.getStatus() == 5) {
                    helper.setText(R.id.btn_weiwei, "延期完成");
                } else if (personBean.getStatus() == 6) {
                    helper.setText(R.id.btn_weiwei, "过期未完成");
                } else {
                    helper.setText(R.id.btn_weiwei, "未知");
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TrajectBean.DataBean.ListBean listBean = (TrajectBean.DataBean.ListBean) adapter.getItem(position);
                // If getLocationList returns null, size() throws and the catch shows the same
                // no-track toast as an empty list.
                try {
                    if (listBean.getLocationList().size() > 0) {
                        Intent intent1 = new Intent(TrajectoryListActivity.this, TrajectoryMapActivity.class);
                        // The map screen reads the person under "persionid" and the row's day under "date".
                        intent1.putExtra("persionid", persionId).putExtra("date", listBean.getPlanTime());
                        startActivity(intent1);
                    } else {
                        ToastUtils.showShortToast("暂无轨迹!");
                    }
                } catch (Exception e) {
                    ToastUtils.showShortToast("暂无轨迹!");
                    e.printStackTrace();
                }

            }
        });
        mRv.setAdapter(mAdapter);
    }

    //获取列表
    private void getData() {
        // 轨迹接口
        OkHttpUtils.get().url(Consts.getEventWeekList)
                .addParams("vcode", SmartApplication.getInstance().getUser_2().getVcode())
                .addParams("personId", persionId + "")
                .addParams("startDate", eventDateTop)
                .addParams("endDate", eventDate)
                .addParams("page", 1 + "")
                .addParams("size", 10 + "")
                .build().execute(new StringCallback() {
            // A failed request switches to child 1 without clearing the adapter, so earlier rows
            // stay loaded behind the hidden list.
            @Override
            public void onError(Call call, Exception e, int id) {
                mVa.setDisplayedChild(1);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e(response);
                try {
                    // getData always sends page 1 with size 10, so at most the first ten items of
                    // the range are requested and shown.
                    TrajectBean person = JSONObject.parseObject(response, TrajectBean.class);


                    // The code check runs first, so data is never read for a nonzero code; child 1
                    // is shown for a nonzero code or an empty list, and, through the catch, for
                    // unparsable JSON or a null data or list.
                    if (person.getCode() == 0 && person.getData().getList().size() > 0) {
                        mVa.setDisplayedChild(0);
                        // setNewData replaces the adapter's rows, so a reload after a date change
                        // never appends to the old list.
                        mAdapter.setNewData(person.getData().getList());
                    } else {
                        mVa.setDisplayedChild(1);
                    }
                } catch (Exception e) {
                    mVa.setDisplayedChild(1);
                    e.printStackTrace();
                }
            }
        });

    }


    @OnClick({R.id.advice_filter_none, R.id.advice_filter_time, R.id.headerBackIV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The end-date picker ranges from the fixed lower bound in setRangeStart up to today,
            // with 1-based months as in initView, and preselects the current end date.
            case R.id.advice_filter_none:
                DatePicker picker2 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);  //选择日期
                picker2.setGravity(Gravity.BOTTOM);
                Calendar calendar2 = Calendar.getInstance();
                picker2.setWidth(picker2.getScreenWidthPixels());
                picker2.setRangeStart(2016, 10, 14);//最小14号 开始时间
                picker2.setRangeEnd(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH) + 1, calendar2.get(Calendar.DAY_OF_MONTH));
                picker2.setSelectedItem(eventYear, eventMonth, eventDay); //默认时间
                picker2.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        LogUtils.e(year + "-" + month + "-" + day);
                        eventYear = Integer.parseInt(year);
                        eventMonth = Integer.parseInt(month);
                        eventDay = Integer.parseInt(day);
                        // eventDate is rebuilt from the picker's strings, so its format follows
                        // what the picker returns rather than the DateUtil pattern used for the
                        // default.
                        eventDate = year + "-" + month + "-" + day;
                        mEndTime.setText(eventDate);
                        // Each pick reloads at once, keeping the other bound unchanged.
                        getData();
                    }
                });
                picker2.show();
                break;
            case R.id.advice_filter_time:
                DatePicker picker1 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);  //选择日期
                picker1.setGravity(Gravity.BOTTOM);
                Calendar calendar1 = Calendar.getInstance();
                picker1.setWidth(picker1.getScreenWidthPixels());
                picker1.setRangeStart(2016, 10, 14);//最小14号 开始时间
                picker1.setRangeEnd(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, calendar1.get(Calendar.DAY_OF_MONTH));
                // Preselects the current start date, which is seven days back until the user picks
                // one.
                picker1.setSelectedItem(eventYearTop, eventMonthTop, eventDayTop); //默认时间
                picker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        LogUtils.e(year + "-" + month + "-" + day);
                        eventYearTop = Integer.parseInt(year);
                        eventMonthTop = Integer.parseInt(month);
                        eventDayTop = Integer.parseInt(day);
                        eventDateTop = year + "-" + month + "-" + day;
                        mStartTime.setText(eventDateTop);
                        getData();
                    }
                });
                picker1.show();
                break;
            case R.id.headerBackIV:
                // Closes the screen; the header back icon is routed here through the same click
                // handler as the two date labels.
                finish();
                break;
        }
    }

}
