/*
 * Shows a paged, filterable list of tasks for the logged-in user, loaded from the server through
 * Api.getInstance(2). The status, year-month, event-type and tab-selected task-type filters live
 * in fields. Each filter change resets mPage to 1 and calls getData(true), while scrolling to the
 * end calls getData(false). getTaskTypes decides which task-type tabs are visible and what counts
 * they show, and it may switch to the "任务" tab and reload on its own. setData applies each page to
 * the adapter, moves mPage forward and uses TOTAL_SIZE and the page length to decide whether more
 * pages can load.
 */
package com.dravevel.activity.task;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.android.Config;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.TaskListBean;
import com.dravevel.entity.TaskTypeListBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.http.ExceptionHelper;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.ConstUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.CenterDrawableTextView;
import com.dravevel.view.popwindow.BottomPopupElectronAnBao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TaskManagementActivity extends ToolbarActivity {


    @BindView(R.id.police_list_rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipsh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.police_va)
    ViewAnimator mVa;

    /**
     * Initial backing list handed to the adapter in initAdaoter; later pages reach the adapter
     * through setNewData and addData in setData.
     */
    private List<TaskListBean> mDatas = new ArrayList<>();// 数据源
    BaseQuickAdapter<TaskListBean, BaseViewHolder> mAdapter;
    private View mHeadView;// headview头
    private TextView mTopTv;// 列表头部的数量文本

    @BindView(R.id.advice_filter_both)
    CenterDrawableTextView mFilterBoth;
    @BindView(R.id.advice_filter_time)
    CenterDrawableTextView mFilterTime;
    @BindView(R.id.advice_filter_none)
    CenterDrawableTextView mFilterNone;

    @BindView(R.id.ll_dp)
    LinearLayout lldp;
    @BindView(R.id.ll_yp)
    LinearLayout llyp;
    @BindView(R.id.ll_sb)
    LinearLayout llsb;
    @BindView(R.id.ll_rw)
    LinearLayout llrw;

    @BindView(R.id.tv_dp_num)
    TextView tvdpNum;
    @BindView(R.id.tv_dp)
    TextView tvdp;
    @BindView(R.id.tv_yp_num)
    TextView tvypNum;
    @BindView(R.id.tv_yp)
    TextView tvyp;
    @BindView(R.id.tv_sb_num)
    TextView tvsbNum;
    @BindView(R.id.tv_sb)
    TextView tvsb;
    @BindView(R.id.tv_rw_num)
    TextView tvrwNum;
    @BindView(R.id.tv_rw)
    TextView tvrw;
    @BindView(R.id.ll_task_type)
    LinearLayout llTaskType;

    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;


    /**
     * Labels offered by the event-type popup, rebuilt in initData with "全部" first; the chosen
     * label is mapped back through ComUtils.getEventStr before it is sent.
     */
    private List<String> event_type = new ArrayList<>();
    /**
     * The four filters below are passed unchanged to getTaskList on every request; each starts
     * empty until a popup, the date picker or a tab sets it.
     */
    private String mTime = "";// 时间
    private String mstaus = "";// 状态
    private String taskType = "";// 任务类型
    private String event = "";// 事件

    /**
     * Set true by getTaskTypes only when the server returns exactly one type named "任务"; onResume
     * reads it to choose the default tab.
     */
    boolean taskTypeBoolean = false;

    private String mType = "";

    /**
     * Year and month preselected in the date picker; initViews overwrites these defaults from the
     * current date, and each pick updates them.
     */
    private int nowYear = 2018;
    private int nowMouth = 10;


    /**
     * Next page number to request; reset to 1 before every refresh, and setData sets it to 2 after
     * a refresh or adds one after each loaded page.
     */
    private int mPage = 1;
    private int PAGE_SIZE = 10;
    /**
     * Server-reported total item count for the current filters, compared in setData with the
     * number of rows already shown.
     */
    private int TOTAL_SIZE = 1;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_task_management;
    }

    @Override
    protected String getTitleText() {
        return "任务管理";
    }

    @Override
    protected void initData() {
        // initViews must run before initAdaoter only for its own field setup; the refresh listener
        // it installs reads mAdapter only when the user pulls, by which time the adapter exists.
        event_type = new ArrayList<>();
        event_type.add("全部");
        event_type.add("一键报警");
        event_type.add("越界告警");
        event_type.add("客流监测");
        event_type.add("巡更上报");
        initViews();// 初始化UI
        initAdaoter();// 初始化列表
    }

    @Override
    protected void onResume() {
        // On each return to the screen the status filter and paging reset and the "待派" tab is
        // highlighted, but the time and event filters keep their last values.
        super.onResume();
        mstaus = "";
        mFilterNone.setText("全部");
        mPage = 1;
        tvdp.setTextColor(getResources().getColor(R.color.main));
        tvyp.setTextColor(Color.parseColor("#555555"));
        tvsb.setTextColor(Color.parseColor("#555555"));
        tvrw.setTextColor(Color.parseColor("#555555"));

        // getTaskTypes is asynchronous, so the check below reads taskTypeBoolean as left by an
        // earlier response; on the first resume it is still false and taskType becomes "8". If the
        // response later selects the task tab, getTaskTypes triggers its own reload.
        getTaskTypes(); // 获取任务类型后获取任务列表
        if (taskTypeBoolean) {
            taskType = "1";
            SPUtil.putString("sbState","1");
        } else {
            taskType = "8";
            SPUtil.putString("sbState","8");
        }
        // Loads page 1 with the task type chosen just above.
        getData(true);

    }


    @OnClick({R.id.advice_filter_none, R.id.advice_filter_time, R.id.advice_filter_both, R.id.ll_dp, R.id.ll_yp, R.id.ll_sb, R.id.ll_rw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.advice_filter_none:// 任务状态
                // The popup is opened with the label for the current status code and the task
                // status options; the chosen label is turned back into a status code with
                // ComUtils.getStatusStr2, and an empty choice shows "全部".
                new BottomPopupElectronAnBao(TaskManagementActivity.this,ComUtils.getStatusType2(mstaus), ConstUtils.CenterStrArrTask, new BottomPopupElectronAnBao.OnPopListener() {
                    @Override
                    public void setType(String type) {
                        mstaus = ComUtils.getStatusStr2(type);
                        if (EmptyUtils.isNotEmpty(type)) {
                            mFilterNone.setText(type);
                        } else {
                            mFilterNone.setText("全部");
                        }
                        mPage = 1;
                        getData(true);
                    }
                }).showPopupWindow();

                break;
            case R.id.advice_filter_time:// 年月
                // The upper bound of the picker comes from the current date string, split on "-",
                // with index 0 as the year and index 1 as the month; parseInt throws if either
                // part is not numeric.
                String[] split = ComUtils.getNowData().split("-");
                DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
                picker.setGravity(Gravity.BOTTOM);
                picker.setWidth(picker.getScreenWidthPixels());
                picker.setRangeStart(2016, 10, 14);
                picker.setRangeEnd(Integer.parseInt(split[0]), Integer.parseInt(split[1]), 11);
                // Opens on the last picked year-month, or on the current one set in initViews.
                picker.setSelectedItem(nowYear, nowMouth);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        nowYear = Integer.parseInt(year);
                        nowMouth = Integer.parseInt(month);
                        // The filter is built straight from the picker's year and month strings
                        // and replaces the value set in initViews.
                        mTime = year + "-" + month;
                        mFilterTime.setText(mTime);
                        mPage = 1;
                        getData(true);
                    }
                });
                picker.show();
                break;

            case R.id.advice_filter_both: // 事件类型
                LogUtils.e(event_type.toString());
                LogUtils.e(ComUtils.getEventStr3(event) + "----" + event);
                // Shows the event-type labels with the current event code converted to its label
                // for preselection; the picked label is mapped back to a code, and an empty choice
                // shows "全部".
                new BottomPopupElectronAnBao(TaskManagementActivity.this, ComUtils.getEventStr2(event), event_type.toArray(new String[event_type.size()]), new BottomPopupElectronAnBao.OnPopListener() {
                    @Override
                    public void setType(String type) {
                        event = ComUtils.getEventStr(type);
                        if (EmptyUtils.isNotEmpty(type)) {
                            mFilterBoth.setText(type);
                        } else {
                            mFilterBoth.setText("全部");
                        }
                        mPage = 1;
                        getData(true);
                    }
                }).showPopupWindow();

                break;

            // Each of the four tabs follows the same steps: store its task-type code, persist it
            // in SPUtil under "sbState", reload from page 1, then highlight only its own label in
            // the main color. The request captures taskType before any response arrives, so a
            // later tap makes getData drop the earlier reply.
            case R.id.ll_dp:
                taskType = "8";
                SPUtil.putString("sbState","8");
                mPage = 1;
                getData(true);
                tvdp.setTextColor(getResources().getColor(R.color.main));
                tvyp.setTextColor(Color.parseColor("#555555"));
                tvsb.setTextColor(Color.parseColor("#555555"));
                tvrw.setTextColor(Color.parseColor("#555555"));
                break;
            case R.id.ll_yp:
                taskType = "4";
                SPUtil.putString("sbState","4");
                mPage = 1;
                getData(true);
                tvdp.setTextColor(Color.parseColor("#555555"));
                tvyp.setTextColor(getResources().getColor(R.color.main));
                tvsb.setTextColor(Color.parseColor("#555555"));
                tvrw.setTextColor(Color.parseColor("#555555"));
                break;
            case R.id.ll_sb:
                taskType = "2";
                SPUtil.putString("sbState","2");
                mPage = 1;
                getData(true);
                tvdp.setTextColor(Color.parseColor("#555555"));
                tvyp.setTextColor(Color.parseColor("#555555"));
                tvsb.setTextColor(getResources().getColor(R.color.main));
                tvrw.setTextColor(Color.parseColor("#555555"));
                break;
            case R.id.ll_rw:
                taskType = "1";
                SPUtil.putString("sbState","1");
                mPage = 1;
                getData(true);
                tvdp.setTextColor(Color.parseColor("#555555"));
                tvyp.setTextColor(Color.parseColor("#555555"));
                tvsb.setTextColor(Color.parseColor("#555555"));
                tvrw.setTextColor(getResources().getColor(R.color.main));
                break;

        }

    }

    /**
     * 初始化UI
     */
    private void initViews() {
        // 判断非导游那么状态默认是为全部
        if (Config.VERSIONAPPID.equals("71181"))
            if (!SmartApplication.getInstance().getUser_2().getAppUserType().equals(Consts.GuidType)) {
                // This nested if only runs when the app id is "71181" and the user's type differs
                // from Consts.GuidType; in that case the status filter is cleared and labelled
                // "全部".
                mstaus = "";
                mFilterNone.setText("全部");
            }
        // The default time filter is the current date string; its first two dash-separated parts
        // seed the picker's year and month.
        mTime = ComUtils.getNowData();
        String[] split = mTime.split("-");
        nowYear = Integer.parseInt(split[0]);
        nowMouth = Integer.parseInt(split[1]);
        mFilterTime.setText(mTime);

        // Matches the "待派" tab that onResume also highlights.
        tvdp.setTextColor(getResources().getColor(R.color.main));


        // 下拉刷新
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The spinner shows at once and is only hidden by the first refresh response, success or
        // failure, in getData.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTaskTypes();
                mPage = 1;
                // Load-more is turned off while a refresh is in flight so a footer request cannot
                // run alongside it; getData(true) turns it back on when the refresh ends.
                mAdapter.setEnableLoadMore(false);
                getData(true);

            }
        });

    }

    /**
     * 初始化适配器
     */
    private void initAdaoter() {

        // Each row gets a fresh 4-column grid and image adapter on every bind, filled from the
        // comma-separated picture string; an empty string leaves the grid empty.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<TaskListBean, BaseViewHolder>(R.layout.item_task_list, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, TaskListBean adviceListBean) {
                helper.setText(R.id.ele_tv_content, adviceListBean.getEventContent());
                helper.setText(R.id.ele_eventLocation, adviceListBean.getEventLocation());
                helper.setText(R.id.ele_time, adviceListBean.getEventTime());
                helper.setText(R.id.ele_coname, adviceListBean.getReportPerson());
                // The row icon and the status button text and background are all derived through
                // ComUtils from the warning type and status codes.
                helper.setImageResource(R.id.iv_event, ComUtils.getStatusImage(adviceListBean.getWarningType()));
                helper.setText(R.id.btn_weiwei, ComUtils.getStatusType2(adviceListBean.getStatus()));

                helper.setBackgroundRes(R.id.btn_weiwei, ComUtils.getStatusBtnBg(adviceListBean.getStatus()));

                List<String> list = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(adviceListBean.getEventPic())) {
                    String[] split = adviceListBean.getEventPic().split(",");
                    for (int i = 0; i < split.length; i++) {
                        list.add(split[i]);
                    }
                }
                RecyclerView recycle_yyy = helper.getView(R.id.recycle_yyy);
                recycle_yyy.setLayoutManager(new GridLayoutManager(TaskManagementActivity.this, 4));
                recycle_yyy.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ele_img, list) {
                    @Override
                    protected void convert(BaseViewHolder helper1, String item1) {
                        ImageView iv_ele = helper1.getView(R.id.item_ele_img);
                        ImgUtils.showImageView(TaskManagementActivity.this, R.drawable.mis_default_error, item1, iv_ele);
                    }
                });
                // Taps on the image grid open the same detail screen as a row click, using the
                // eventId and warningType of the row being bound. Returning false leaves the event
                // to the grid's own handling.
                recycle_yyy.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {// 触发点击事件
                            Bundle bundle = new Bundle();
                            bundle.putInt(Consts.TaskId,adviceListBean.getEventId());
                            bundle.putString(Consts.TaskType,adviceListBean.getWarningType());
                            ComUtils.hrefActivity(TaskManagementActivity.this,new TaskItemActivity(),bundle);
                        }
                        return false;
                    }
                });
            }

        };
        // Fires when the list nears its end; getData(false) requests page mPage with the current
        // filters.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        }, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e("你点击是-->" + position);

                Bundle bundle = new Bundle();
                // The position indexes mAdapter.getData() directly, so the list must keep matching
                // the displayed rows.
                bundle.putInt(Consts.TaskId,mAdapter.getData().get(position).getEventId());
                bundle.putString(Consts.TaskType,mAdapter.getData().get(position).getWarningType());
                ComUtils.hrefActivity(TaskManagementActivity.this,new TaskItemActivity(),bundle);
            }
        });
        // Inflated with no parent; nothing here attaches it to the adapter, so mTopTv is only ever
        // set on this detached header.
        mHeadView = getLayoutInflater().inflate(R.layout.include_header_elemanagelist, null, false);
        mTopTv = (TextView) mHeadView.findViewById(R.id.ac_electron_list_tvnmu);

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Fetches the task-type counts for the current user's vcode and personId and shows or hides
     * the four tabs. Exactly one entry named "任务" selects that tab and reloads. Any other
     * non-empty list shows each tab whose name matches, with its value as the count. A failed code
     * or an empty list hides the tab strip.
     */
    private void getTaskTypes() {
        Api.getInstance(2).getTaskTypes(SmartApplication.getInstance().getUser_2().getVcode(), SmartApplication.getInstance().getUser_2().getPersonId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TaskTypeListBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<TaskTypeListBean> response) {
                        // Only the "任务" tab and its divider are made visible here; the other tabs
                        // keep whatever visibility they already had.
                        if (response.getCode() == 0 && response.getDatas() != null && response.getDatas().size() == 1 && "任务".equals(response.getDatas().get(0).getName())) {

                            llrw.setVisibility(View.VISIBLE);
                            line3.setVisibility(View.VISIBLE);
                            tvrwNum.setText(String.valueOf(response.getDatas().get(0).getValue()));
                            llTaskType.setVisibility(View.VISIBLE);
                            taskTypeBoolean = true;
                            SPUtil.putString("sbState", "1");
                            taskType = "1";
                            mPage=1;
                            getData(true);
                            tvdp.setTextColor(Color.parseColor("#555555"));
                            tvyp.setTextColor(Color.parseColor("#555555"));
                            tvsb.setTextColor(Color.parseColor("#555555"));
                            tvrw.setTextColor(getResources().getColor(R.color.main));
                        } else {
                            // Visible tabs are only ever turned on in this loop, never off; names
                            // outside the four known labels are ignored.
                            taskTypeBoolean = false;
                            if (response.getCode() == 0 && response.getDatas() != null && response.getDatas().size() > 0) {
                                for (TaskTypeListBean typeListBean : response.getDatas()) {
                                    if ("待派".equals(typeListBean.getName())) {
                                        lldp.setVisibility(View.VISIBLE);
                                        tvdpNum.setText(String.valueOf(typeListBean.getValue()));
                                    }
                                    if ("已派".equals(typeListBean.getName())) {
                                        llyp.setVisibility(View.VISIBLE);
                                        line1.setVisibility(View.VISIBLE);
                                        tvypNum.setText(String.valueOf(typeListBean.getValue()));
                                    }
                                    if ("上报".equals(typeListBean.getName())) {
                                        llsb.setVisibility(View.VISIBLE);
                                        line2.setVisibility(View.VISIBLE);
                                        tvsbNum.setText(String.valueOf(typeListBean.getValue()));
                                    }
                                    if ("任务".equals(typeListBean.getName())) {
                                        llrw.setVisibility(View.VISIBLE);
                                        line3.setVisibility(View.VISIBLE);
                                        tvrwNum.setText(String.valueOf(typeListBean.getValue()));
                                    }
                                }
                                llTaskType.setVisibility(View.VISIBLE);
                            } else {
                                // taskType is changed to "1" here without a reload, so the next
                                // getData call uses it.
                                llTaskType.setVisibility(View.GONE);
                                taskType = "1";
                            }

                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Sends one page request with all current filters, mPage and PAGE_SIZE, both sent as strings.
     * Success updates TOTAL_SIZE and hands the rows to setData; failure switches the animator to
     * child 1 and shows a toast. isRefresh decides whether rows replace the list or are appended,
     * and whether the swipe spinner is stopped.
     */
    private void getData(boolean isRefresh) {
        // Snapshot of the tab at request time; if the user switches tabs before this response
        // arrives, the success handler drops it so rows from the old tab never reach the list.
        final String reqType = taskType;
        Api.getInstance(2).getTaskList(SmartApplication.getInstance().getUser_2().getVcode(), SmartApplication.getInstance().getUser_2().getPersonId(), mstaus, mTime, event, taskType, mPage + "", PAGE_SIZE + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<TaskListBean>>() {
                    @Override
                    public void accept(BaseResponse<TaskListBean> response) throws Exception {
                        if (!reqType.equals(taskType)) return;
                        mVa.setDisplayedChild(0);
                        // TOTAL_SIZE is only updated when the page info and its total are present,
                        // and otherwise keeps its previous value; a non-numeric total throws from
                        // parseInt.
                        if (response.getPage() != null && response.getPage().getTotal() != null) {
                            TOTAL_SIZE = Integer.parseInt(response.getPage().getTotal());
                        }
                        if (isRefresh) {
                            setData(true, response.getDatas());
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            setData(false, response.getDatas());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On error, child 1 is shown; the next successful response switches back
                        // to child 0.
                        mVa.setDisplayedChild(1);
                        ToastUtils.showShortToast(ExceptionHelper.handleException(e));

                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            // Marks the footer as failed so the library can offer another
                            // load-more attempt for the same mPage, which was not advanced.
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Applies one page to the adapter and decides the load-more footer state. A null list counts
     * as size 0, so a load-more with no rows changes nothing in the adapter but still moves mPage
     * forward.
     */
    private void setData(boolean isRefresh, List list) {

        // Example: a refresh sets mPage to 2, and after that each load-more adds one, so the next
        // request always asks for the following page.
        mPage = isRefresh ? 2 : mPage + 1;
        final int size = list == null ? 0 : list.size();

        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            if (size > 0) {
                mAdapter.addData(list);
            }
        }

        LogUtils.e("数据-->" + mAdapter.getItemCount());
        // Example with TOTAL_SIZE 25: the refresh returns 10 rows (10 < 25, size not < 10) and
        // loading completes. Page 2 brings the count to 20, which also completes. Page 3 adds 5
        // for 25 ≥ 25, so loadMoreEnd(false) is called.
        if (mAdapter.getData().size() >= TOTAL_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);//true is gone,false is visible
        } else {
            // A page shorter than 10, which equals PAGE_SIZE, is treated as the last page even
            // when the total says more rows exist.
            if (size < 10) {
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreComplete();
            }
        }

    }
}
