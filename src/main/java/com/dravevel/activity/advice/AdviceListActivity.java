/*
 * Shows a filterable list of complaint and suggestion records. initView seeds the month filter
 * from the current date and sets up the adapter and pull-to-refresh. onResume then fetches, so the
 * list loads on every return to the screen. Three shared fields, mTime (month), mIsHand (handling
 * status) and mType (type), are read by getData, and each picker updates its field and label
 * before fetching again. getData runs the request on an IO thread and returns to the main thread,
 * where the ViewAnimator shows either the list (child 0) or the empty view (child 1).
 */
package com.dravevel.activity.advice;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.ConstUtils;
import com.dravevel.util.DateUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.view.CenterDrawableTextView;
import com.dravevel.view.popwindow.BottomPopupElectronAnBao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class AdviceListActivity extends BaseActivity {

    /**
     * Created with no data; rows arrive only through setNewData in getData.
     */
    private BaseQuickAdapter<AdviceList.DataBean.DatasBean, BaseViewHolder> mAdapter;
    /**
     * These start empty until a popup sets them, and are sent to the list request as they are.
     */
    private String mType = "";
    private String mIsHand = "";
    private String mTime = "";
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    @BindView(R.id.fg_ele_animator1)
    ViewAnimator mAnimator;

    @BindView(R.id.activity_electron_rv1)
    RecyclerView mRv;
    @BindView(R.id.advice_swip)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.advice_filter_time)
    CenterDrawableTextView adviceFilterTime;
    @BindView(R.id.advice_filter_none)
    CenterDrawableTextView adviceFilterNone;
    @BindView(R.id.advice_filter_both)
    CenterDrawableTextView adviceFilterBoth;
    /**
     * Initial values only; initView overwrites both from the current date before any picker reads
     * them.
     */
    private int nowYear = 2018;
    private int nowMouth = 10;


    @Override
    public void initView() {
        headerTitleTV.setText("投诉建议");
        //获取当前的年份和月份
        String nowData = ComUtils.getNowData();
        // Expects a year-month-day string joined by '-', so split[0] is the year and split[1] the
        // month. Another format would make parseInt throw.
        String[] split = nowData.split("-");
        nowYear = Integer.parseInt(split[0]);
        nowMouth = Integer.parseInt(split[1]);
        adviceFilterTime.setText(nowData);
        // The label shows the full date string, but the request filter mTime comes separately from
        // DateUtil's year-month value.
        mTime = DateUtil.getNowTimeYM();
        initAdapter();
        initRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView loads the list on first display and again each
        // time the activity resumes, for example after a row's detail screen closes.
        getData();
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advice_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; loading happens directly in this activity.
        return null;
    }

    @Override
    protected void initUIandEvent() {

    }


    @Override
    protected void deInitUIandEvent() {

    }

    private void initAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<AdviceList.DataBean.DatasBean, BaseViewHolder>(R.layout.item_advice_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, final AdviceList.DataBean.DatasBean item) {

                // ishandle 0 gets the orange "not handled" badge and 1 the blue "handled" badge.
                // Any other value shows an "unknown status" label in the orange style.
                if (item.getIshandle() == 0) {
                    helper.setBackgroundRes(R.id.item_advice_btn, R.drawable.bg_status_complaint_orange);
                    helper.setText(R.id.item_advice_btn, "未处理");
                } else if (item.getIshandle() == 1) {
                    helper.setBackgroundRes(R.id.item_advice_btn, R.drawable.bg_status_complaint_blue);
                    helper.setText(R.id.item_advice_btn, "已处理");
                } else{
                    helper.setBackgroundRes(R.id.item_advice_btn, R.drawable.bg_status_complaint_orange);
                    helper.setText(R.id.item_advice_btn, "状态未知");
                }
                helper.setText(R.id.item_advice_tv_content, item.getContent());
                // Creation time and source share one line of text.
                helper.setText(R.id.item_advice_tv_time, item.getCreateTime() + "   来自" + item.getFrom());
                //设置item的点击事件
                helper.setOnClickListener(R.id.stv_mine_message_detailqw11q, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("adaviceId", item.getId());
                        ComUtils.hrefActivity(mContext, new AdviceQueryActivity(), bundle);
                    }
                });
            }
        };
        mRv.setAdapter(mAdapter);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void getData() {
        mDisposables.add(Api.getInstance(2)
                .getAdviceList(SmartApplication.getInstance().getUser_2().getVcode(), mType, mIsHand, mTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdviceList>() {
                    @Override
                    public void accept(AdviceList adviceList) throws Exception {
                        // Stops the spinner whether the load came from a pull or from onResume.
                        // The check makes this do nothing when no refresh is showing.
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        // A non-zero code or an empty list both show the empty view. In that case
                        // the adapter keeps its previous rows, hidden behind child 1.
                        if (adviceList.getCode() == 0 && adviceList.getData().getDatas().size() > 0) {
                            mAnimator.setDisplayedChild(0);
                            mAdapter.setNewData(adviceList.getData().getDatas());
                        } else {
                            mAnimator.setDisplayedChild(1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        // A failed request is logged, reported with a short message, and shows
                        // the empty view.
                        Log.e("AdviceListActivity", "getAdviceList failed", throwable);
                        Toast.makeText(AdviceListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        mAnimator.setDisplayedChild(1);

                    }
                }));
    }

    @OnClick({R.id.headerBackIV,R.id.advice_filter_time, R.id.advice_filter_none, R.id.advice_filter_both})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.advice_filter_time:
                // The year-month picker is bounded from a fixed start up to today. Calendar.MONTH
                // is zero-based, hence the +1.
                final DatePicker pickers = new DatePicker(this, DatePicker.YEAR_MONTH);
                pickers.setGravity(Gravity.BOTTOM);
                pickers.setWidth(pickers.getScreenWidthPixels());
                pickers.setRangeStart(2012, 10, 14);
                pickers.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                // Preselects the last chosen year and month, so reopening the picker starts where
                // the user left it.
                pickers.setSelectedItem(nowYear, nowMouth);
                pickers.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        nowYear = Integer.parseInt(year);
                        nowMouth = Integer.parseInt(month);
                        // mTime joins the picker's year and month strings with '-', so its exact
                        // format follows what the picker returns.
                        mTime = year + "-" + month;
                        adviceFilterTime.setText(mTime);
                        getData();
                    }
                });
                pickers.show();
                break;
            case R.id.advice_filter_none:
                // Opens with the current mIsHand mapped back to its label. The chosen label is
                // mapped to a request value by getStatusAdviceStr.
                new BottomPopupElectronAnBao(this,
                        ComUtils.getStatusTypeAdvice(mIsHand), ConstUtils.AdviceStrArr, new BottomPopupElectronAnBao.OnPopListener() {
                    @Override
                    public void setType(String type) {
                        mIsHand = ComUtils.getStatusAdviceStr(type);
                        // An empty selection resets the label to "全部" ("all").
                        if (EmptyUtils.isNotEmpty(type)) {
                            adviceFilterNone.setText(type);
                        } else {
                            adviceFilterNone.setText("全部");
                        }
                        getData();
                    }
                }).showPopupWindow();
                break;
            case R.id.advice_filter_both:
                // Same flow as the status popup, but for mType, using the right-hand option array
                // and its own mapping helpers.
                new BottomPopupElectronAnBao(this,
                        ComUtils.getStatusTypeAdviceRight(mType), ConstUtils.AdviceStrArrR, new BottomPopupElectronAnBao.OnPopListener() {
                    @Override
                    public void setType(String type) {
                        mType = ComUtils.getStatusAdviceStrR(type);
                        if (EmptyUtils.isNotEmpty(type)) {
                            adviceFilterBoth.setText(type);
                        } else {
                            adviceFilterBoth.setText("全部");
                        }
                        getData();
                    }
                }).showPopupWindow();
                break;
        }
    }
}
