/*
 * Shows a boundary-crossing alarm screen with four server counts (day, month, quarter, year), a
 * date label, a segment control switching between a map fragment and a list fragment, and a web
 * page inside a scroll container. initView sets today's date, creates both fragments and shows the
 * map one, then loads the counts and the web page. The selected date lives in eventDate plus three
 * int fields, is readable through getTime, and is broadcast on EventBus when the user picks a new
 * one. Tapping a count opens OutPoliceAllActivity at the matching index, and pull-to-refresh
 * reloads only the counts.
 */
package com.dravevel.activity.outpolice;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.outpolice.bean.EvenbusKey;
import com.dravevel.activity.outpolice.bean.OutToatal;
import com.dravevel.android.Config;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DateUtil;
import com.dravevel.util.LogUtils;
import com.dravevel.util.TimeUtils;
import com.dravevel.view.web.MyWebViewClient;
import com.dravevel.view.web.ProgressWebView;
import com.dravevel.view.web.WebUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 越界报警
 */
public class OutPoliceMainActivity extends BaseActivity {

    /**
     * Index 0 is the map and index 1 the list; this must match the order addFragment fills
     * fragments, because the tab listener passes its position straight to switchFragment.
     */
    private String[] mTitles = {"地图", "列表"};
    @BindView(R.id.tl_1)
    SegmentTabLayout mSegTabLayout;
    @BindView(R.id.tv_yjgl_day)
    TextView tvYjglDay;
    @BindView(R.id.tv_yjgl_mouth)
    TextView tvYjglMouth;
    @BindView(R.id.tv_yjgl_ji)
    TextView tvYjglJi;
    @BindView(R.id.tv_yjgl_year)
    TextView tvYjglYear;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout mSwp;
    @BindView(R.id.tv_ele_event_time)
    TextView eventTime;
    @BindView(R.id.webView_ele_an)
    ProgressWebView mWeb;
    @BindView(R.id.scroll_ele)
    NestedScrollView ScrollView;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    /**
     * Built once in initView and reused, so switching tabs shows or hides the same instances and
     * they keep their state.
     */
    private ArrayList<Fragment> fragments;

    /**
     * eventDate is the label text; the three ints seed the picker's selection, so all four are
     * updated together on a pick.
     */
    private String eventDate = "";// 日期
    private int eventYear, eventMonth, eventDay;

    @Override
    public void initView() {
        // 初始化标题栏
        headerTitleTV.setText("越界报警");

        mSegTabLayout.setTabData(mTitles);

        // When VERSIONAPPID equals this value the tab control is hidden, leaving only the map
        // fragment shown at start; the same check makes the four count taps do nothing in
        // onViewClicked.
        if (Config.VERSIONAPPID.equals("71181")) {
            mSegTabLayout.setVisibility(View.GONE);
        }
        Calendar calendar = Calendar.getInstance();
        eventYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 stores the 1–12 form that the picker's own month
        // strings are parsed into in onDatePicked.
        eventMonth = (calendar.get(Calendar.MONTH) + 1);
        eventDay = calendar.get(Calendar.DAY_OF_MONTH);
        eventDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        eventTime.setText(eventDate);
        // The list must be filled before switchFragment runs, since that method walks it by index.
        fragments = new ArrayList<>();
        addFragment();
        switchFragment(0);// 默认加载地图fragment
        mSegTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        switchFragment(0);
                        break;
                    case 1:
                        switchFragment(1);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // 刷新控件初始化
        mSwp.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // A pull only re-requests the counts; the fragments and web page are not reloaded, and
        // both the success and error callbacks stop the spinner.
        mSwp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getToatalData();
            }
        });
        getToatalData();
        initWeb();
    }

    /**
     * 设置到顶部
     */
    public void scrollTotop() {
        // post defers the scroll to a later message-queue turn, after pending layout, so the jump
        // to the top uses the final content height.
        ScrollView.post(new Runnable() {
            @Override
            public void run() {
                ScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    private void initWeb() {

        WebUtils.setWebInfo(mWeb, "http://app.example/dist_app/view/transboundary-warning.html");
        //获取web完成
        mWeb.setWebViewClient(MyWebViewClient.getInstance(new MyWebViewClient.OnWebviewPageFinished() {
            @Override
            public void onFinished() {

            }
        }));
        // While a finger is down on the page the outer scroll view is told not to intercept, so
        // drags move the web content; ACTION_UP allows interception again, and returning false
        // leaves the event to the web view itself.
        mWeb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    ScrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_police_main;
    }

    @Override
    protected void initUIandEvent() {

    }

    @Override
    protected void deInitUIandEvent() {

    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Holds yyyy-MM-dd at start, or the picker's year-month-day strings joined with dashes after a
     * pick.
     */
    public String getTime() {
        return eventDate;
    }

    public NestedScrollView getScrollView() {
        return ScrollView;
    }

    /**
     * 获取越界数据
     */
    private void getToatalData() {
        // The request runs on the io scheduler and delivers on the main thread; doOnSubscribe
        // hands the Disposable to addDisposable so unDisposable in onDestroy cancels an unfinished
        // request.
        Api.getInstance(2).getYjToatal(SmartApplication.getInstance().getUser_2().getVcode())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OutToatal>() {
                    @Override
                    public void accept(OutToatal outToatal) throws Exception {
                        mSwp.setRefreshing(false);
                        // Each count is turned into text by concatenating an empty string.
                        tvYjglDay.setText(outToatal.getData().getTodayNum() + "");
                        tvYjglMouth.setText(outToatal.getData().getMonthNum() + "");
                        tvYjglJi.setText(outToatal.getData().getQuarterNum() + "");
                        tvYjglYear.setText(outToatal.getData().getYearNum() + "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure resets all four counts to "0" rather than leaving values
                        // from an earlier load on screen.
                        tvYjglDay.setText("0");
                        tvYjglMouth.setText("0");
                        tvYjglJi.setText("0");
                        tvYjglYear.setText("0");
                        mSwp.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests registered through addDisposable.
        unDisposable();
    }

    @OnClick({R.id.headerBackIV, R.id.ll_yjgl_day, R.id.ll_yjgl_mouth, R.id.ll_yjgl_ji, R.id.ll_yjgl_year, R.id.tv_ele_event_time})
    public void onViewClicked(View view) {
        // A fresh bundle and intent are built on every click, though only the four count cases use
        // them.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, OutPoliceAllActivity.class);
        switch (view.getId()) {
            case R.id.ll_yjgl_day: // 一日总报警数
                if (Config.VERSIONAPPID.equals("71181")) {

                } else {
                    // The "Position" extra carries 0 for day, 1 for month, 2 for quarter and 3 for
                    // year, following the order of the four counts.
                    bundle.putInt("Position", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.ll_yjgl_mouth:
                if (Config.VERSIONAPPID.equals("71181")) {

                } else {
                    bundle.putInt("Position", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.ll_yjgl_ji:
                if (Config.VERSIONAPPID.equals("71181")) {

                } else {
                    bundle.putInt("Position", 2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            case R.id.ll_yjgl_year:
                if (Config.VERSIONAPPID.equals("71181")) {

                } else {
                    bundle.putInt("Position", 3);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            case R.id.tv_ele_event_time:

                DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);

                picker.setGravity(Gravity.BOTTOM);
                picker.setWidth(picker.getScreenWidthPixels());
                // Earliest selectable date is fixed; the latest is built below from the current
                // time string.
                picker.setRangeStart(2017, 10, 14);
                // The string is split on "-" and its first two fields are parsed, so it must begin
                // with numeric year and month fields or parseInt throws; the end becomes ten years
                // past the current year, the current month, day 15.
                String[] names = TimeUtils.getNowTimeString2().split("-");
                picker.setRangeEnd(Integer.parseInt(names[0]) + 10, Integer.parseInt(names[1]), 15);
                // Opens on the last chosen date, or today on first use.
                picker.setSelectedItem(eventYear, eventMonth, eventDay);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        LogUtils.e(year + "-" + month + "-" + day);
                        // The picker's strings are parsed back into the ints so the next opening
                        // starts on this choice.
                        eventYear = Integer.parseInt(year);
                        eventMonth = Integer.parseInt(month);
                        eventDay = Integer.parseInt(day);
                        eventDate = year + "-" + month + "-" + day;
                        eventTime.setText(eventDate);
                        // 发送日期变更事件
                        EventBus.getDefault().post(new EvenbusKey(1, eventDate));
                    }
                });
                picker.show();
                break;
            case R.id.headerBackIV: // 返回
                finish();
                break;
        }
    }

    /**
     * The add order fixes the tab mapping (map at 0, list at 1); running this more than once would
     * append extra entries.
     */
    public void addFragment() {
        fragments.add(new OutMapFragment());
        fragments.add(new OutListFragment());
    }

    /**
     * 切换地图&列表
     *
     * @param position
     */
    public void switchFragment(int position) {
        // For the requested position the fragment is added to fl_container the first time and
        // shown afterwards, while every other added fragment is hidden and never-added ones are
        // skipped. Example: switchFragment(0) adds the map; switchFragment(1) adds the list and
        // hides the map; switchFragment(0) again shows the map and hides the list.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Fragments restored after a recreate are not in the list, so they are removed.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_container && !fragments.contains(restored)) {
                ft.remove(restored);
            }
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    ft.add(R.id.fl_container, fragment);
                }
            } else {
                if (fragment.isAdded()) {
                    ft.hide(fragment);
                }
            }
        }
        // commit is asynchronous, so the change appears after the current call returns rather than
        // at once.
        ft.commit();
    }
}
