/*
 * Shows a paged list of environmental tasks under a row of category tabs, with a popup filter by
 * deal status, and opens a detail screen for each tapped task based on the task's status. Every
 * load goes through environmentList. It sends pageNum, pageSize, dealStatus, status and the stored
 * personId to the API. On success it rebuilds the tab row from the response's extend list and
 * appends the page's tasks to data. Tab taps, filter picks, pull-to-refresh, load-more and
 * onResume only change these shared paging and filter fields and then call environmentList.
 * initView builds both list adapters and the popup before onResume sends the first request, since
 * the request callbacks and the tab binding use all of them.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.EnvironmentListBean;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class EnvironmentMissionActivity extends BaseActivity {

    /**
     * These views are set by EnvironmentMissionActivity_ViewBinding and are null again after its
     * unbind.
     */
    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.cl_select)
    ConstraintLayout clSelect;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_new_mission)
    TextView tvNewMission;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mViewAnimator)
    ViewAnimator viewAnimator;
    /**
     * Tab adapter over titleData, which is cleared and refilled from each successful response.
     */
    private BaseQuickAdapter<EnvironmentListBean.ExtendBeanX.ExtendBean, BaseViewHolder> rvTitleAdapter;
    private ArrayList<EnvironmentListBean.ExtendBeanX.ExtendBean> titleData = new ArrayList<>();
    /**
     * Task list adapter over data; it also drives load-more paging through its listener.
     */
    private BaseQuickAdapter<EnvironmentListBean.DatasBean, BaseViewHolder> adapter;
    private PopupWindow selectedPop;
    /**
     * Adapter for the filter popup's option rows, backed by selectData.
     */
    private BaseQuickAdapter<EnvironmentListBean.ExtendBeanX.ExtendBean.OptionsBean, BaseViewHolder> selectAdapter;
    private ArrayList<EnvironmentListBean.DatasBean> data = new ArrayList<>();
    private ArrayList<EnvironmentListBean.DatasBean> datasBean;
    /**
     * Type of the selected tab, sent as the status query; uiVisibleChange uses it to show the
     * new-task button only for 0 and to hide the filter bar for 0 and 3.
     */
    private int status = 0;
    /**
     * Deal-status filter sent with every request; a popup pick sets it to that option's value, and
     * switching tabs resets it to 6 along with the filter label.
     */
    private int dealStatus = 6;
    /**
     * True until the first successful response, which then sends one extra request so the query
     * uses the status read from the selected tab.
     */
    private boolean firstRequest=true;
    /**
     * Page number starting at 1; refresh, tab switch and filter pick reset it to 1, and load-more
     * increments it. A page-1 response clears data before appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Index into titleData of the tab to mark selected after each response; it starts at 0, so the
     * first tab is selected on first load.
     */
    private int selectPosition;
    /**
     * Options listed in the filter popup, copied from the selected tab's options and shared with
     * selectAdapter.
     */
    private ArrayList<EnvironmentListBean.ExtendBeanX.ExtendBean.OptionsBean> selectData=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_environment_mission;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; requests go straight through Api.
        return null;
    }

    @Override
    protected void initUIandEvent() {

    }

    @Override
    protected void deInitUIandEvent() {

    }

    @Override
    public void initView() {
        // The adapters must exist before any request, because environmentList and its callbacks
        // notify both of them.
        setAdapter();
        initSelectedPop();
        headerTitleTV.setText("环保任务");
        // Pull-to-refresh restarts at page 1; onComplete or onError stops the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                environmentList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, but reloads only while still on
        // page 1, so pages already loaded through load-more are kept.
        if (pageNum == 1) {
            data.clear();
            adapter.notifyDataSetChanged();
            environmentList();
        }
    }

    private void setAdapter() {
        // The initial span of 4 is replaced in onNext by one column per tab.
        rvTitle.setLayoutManager(new GridLayoutManager(EnvironmentMissionActivity.this, 4));
        rvTitleAdapter = new BaseQuickAdapter<EnvironmentListBean.ExtendBeanX.ExtendBean, BaseViewHolder>(R.layout.item_internet_menu, titleData) {
            @Override
            protected void convert(final BaseViewHolder helper, final EnvironmentListBean.ExtendBeanX.ExtendBean item) {
                helper.setText(R.id.tv_menu_name, item.getName());
                helper.setText(R.id.tv_dqr_num, item.getValue());
                if (item.isSelected()) {
                    helper.itemView.setSelected(true);
                    // Seeds the popup options from the selected tab the first time it is bound;
                    // the emptiness check stops each rebind from adding the same options again.
                    if(selectData.isEmpty()){
                        selectData.addAll(item.getOptions());
                        selectAdapter.notifyDataSetChanged();
                    }
                } else {
                    helper.itemView.setSelected(false);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // status and the visibility of the button and filter bar update even when
                        // the tapped tab is already selected; only after that does the method
                        // return without a request.
                        status = item.getType();
                        uiVisibleChange();
                        if (item.isSelected()) {
                            return;
                        }
                        // Switching tabs restarts paging, resets the deal filter and its label,
                        // records the tab position for onNext to reselect, and swaps the popup's
                        // options before requesting.
                        pageNum = 1;
                        dealStatus = 6;
                        tvSelect.setText("全部");
                        selectPosition = helper.getAdapterPosition();
                        selectData.clear();
                        selectData.addAll(item.getOptions());
                        selectAdapter.notifyDataSetChanged();
                        environmentList();
                    }
                });

            }
        };
        rvTitle.setAdapter(rvTitleAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<EnvironmentListBean.DatasBean, BaseViewHolder>(R.layout.item_environmental_list, data) {
            @Override
            protected void convert(final BaseViewHolder holder, final EnvironmentListBean.DatasBean item) {
                holder.setText(R.id.mTitleTv, item.getTaskName());
                holder.setText(R.id.mNameTimeTv, item.getUserName() + " " + item.getTime());
                holder.setText(R.id.mBtnTv, item.getDealStatusValue());
                // background of the status label depends on the deal status
                switch (item.getDealStatus()) {
                    // A dealStatus outside 0 to 5 leaves the label's background unchanged.
                    case 0:
                        holder.getView(R.id.mBtnTv).setBackground(ContextCompat.getDrawable(EnvironmentMissionActivity.this, R.drawable.shape_enviroment_0));
                        break;
                    case 1:
                        holder.getView(R.id.mBtnTv).setBackground(ContextCompat.getDrawable(EnvironmentMissionActivity.this, R.drawable.shape_enviroment_1));
                        break;
                    case 2:
                        holder.getView(R.id.mBtnTv).setBackground(ContextCompat.getDrawable(EnvironmentMissionActivity.this, R.drawable.shape_enviroment_2));
                        break;
                    case 3:
                        holder.getView(R.id.mBtnTv).setBackground(ContextCompat.getDrawable(EnvironmentMissionActivity.this, R.drawable.shape_enviroment_3));
                        break;
                    case 4:
                        holder.getView(R.id.mBtnTv).setBackground(ContextCompat.getDrawable(EnvironmentMissionActivity.this, R.drawable.shape_enviroment_4));
                        break;
                    case 5:
                        holder.getView(R.id.mBtnTv).setBackground(ContextCompat.getDrawable(EnvironmentMissionActivity.this, R.drawable.shape_enviroment_5));
                        break;
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routing uses status, not dealStatus: 0 opens the draft detail with type
                        // 0, 1 depends on the stored person type, 2 opens review, and 3 opens the
                        // finished view. Other values do nothing.
                        switch (item.getStatus()) {
                            case 0:
                                Intent intent = new Intent(EnvironmentMissionActivity.this, DetailDraftActivity.class);
                                intent.putExtra("type", 0);
                                intent.putExtra("taskId", item.getTaskId());
                                startActivity(intent);
                                break;
                            case 1:
                                // For person type "0", the processing screen opens only when the
                                // task's patrol person is the stored personId; everyone else gets
                                // DetailProcessing2Activity. Type "1" always gets the processing
                                // screen and also receives the task's dealStatus.
                                if (SPUtil.getString("environmentPersonType").equals("0")) {
                                    if (item.getPatrolPersonId().equals(SPUtil.getString("personId"))) {
                                        Intent intent1 = new Intent(EnvironmentMissionActivity.this, DetailProcessingActivity.class);
                                        intent1.putExtra("taskId", item.getTaskId());
                                        startActivity(intent1);
                                    } else {
                                        Intent intent1 = new Intent(EnvironmentMissionActivity.this, DetailProcessing2Activity.class);
                                        intent1.putExtra("taskId", item.getTaskId());
                                        startActivity(intent1);
                                    }
                                } else if (SPUtil.getString("environmentPersonType").equals("1")) {
                                    Intent intent1 = new Intent(EnvironmentMissionActivity.this, DetailProcessingActivity.class);
                                    intent1.putExtra("taskId", item.getTaskId());
                                    intent1.putExtra("dealStatus", item.getDealStatus());
                                    startActivity(intent1);
                                }
                                break;

                            case 2:
                                Intent intent2 = new Intent(EnvironmentMissionActivity.this, DetailReviewActivity.class);
                                intent2.putExtra("taskId", item.getTaskId());
                                startActivity(intent2);
                                break;
                            case 3:
                                Intent intent3 = new Intent(EnvironmentMissionActivity.this, DetailOverActivity.class);
                                intent3.putExtra("taskId", item.getTaskId());
                                startActivity(intent3);
                                break;

                        }

                    }
                });
            }
        };
        // Load-more asks for the next page; onNext appends it and then re-enables or disables
        // load-more by comparing currPage with totalPage.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                environmentList();

            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    private void environmentList() {

        rvTitleAdapter.notifyDataSetChanged();
        // The loading dialog is closed only in onComplete or onError.
        LoadingDialog.showDialogForLoading(this);
        // Query values are read from the shared fields at call time, so callers must set pageNum,
        // dealStatus and status before calling.
        Api.getInstance(2).environmentList(pageNum, pageSize, dealStatus, status, SPUtil.getString("personId"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Passes the subscription to addDisposable as soon as the request starts.
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnvironmentListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EnvironmentListBean bean) {
                        // A non-zero code shows the server's message and leaves the tabs and list
                        // as they were.
                        if (bean.getCode() != 0) {
                            ToastUtils.showShortToast(bean.getMessage());
                            if (pageNum > 1) {
                                pageNum--;
                                adapter.loadMoreFail();
                            }
                            return;
                        }
                        // Paging state changes only when the response carries a page. For example,
                        // currPage 2 of totalPage 3 keeps load-more on, while 3 of 3 turns it off.
                        if (bean.getPage() != null) {
                            if (pageNum == 1) {
                                data.clear();
                            }
                            adapter.loadMoreComplete();
                            if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                                adapter.setEnableLoadMore(false);
                            } else {
                                adapter.setEnableLoadMore(true);
                            }
                        }

                        // The tab row is rebuilt from each response, the tab at selectPosition is
                        // marked selected, and status is read back from that tab's type.
                        titleData.clear();
                        titleData.addAll(bean.get_extend().getExtend());
                        titleData.get(selectPosition).setSelected(true);
                        status = titleData.get(selectPosition).getType();
                        uiVisibleChange();
                        // The extra request goes out only on the first success; its onNext runs
                        // later on the main thread, after the flag is already false, so it does
                        // not repeat.
                        if (firstRequest){
                            environmentList();
                            firstRequest=false;
                        }

                        // The span count equals the number of tabs, so all tabs share one row.
                        rvTitle.setLayoutManager(new GridLayoutManager(EnvironmentMissionActivity.this, bean.get_extend().getExtend().size()));
                        rvTitleAdapter.notifyDataSetChanged();
                        data.addAll(bean.getDatas());
                        // ViewAnimator child 1 is shown when no tasks are loaded at all, child 0
                        // otherwise.
                        if (data.size() == 0) {
                            viewAnimator.setDisplayedChild(1);
                        } else {
                            viewAnimator.setDisplayedChild(0);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", "onError: ", e);
                        ToastUtils.showShortToast("网络错误");
                        if (pageNum > 1) {
                            pageNum--;
                            adapter.loadMoreFail();
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        LoadingDialog.cancelDialogForLoading();
                    }

                    @Override
                    public void onComplete() {
                        mSwipeRefreshLayout.setRefreshing(false);
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    private void uiVisibleChange() {
        // Final result: status 0 shows the new-task button and hides the filter bar, 3 hides both,
        // and any other value shows the filter bar and hides the button.
        if (status != 0) {
            tvNewMission.setVisibility(View.GONE);
        } else {
            tvNewMission.setVisibility(View.VISIBLE);
        }
        if (status == 3 || status == 0) {
            clSelect.setVisibility(View.GONE);
        } else {
            clSelect.setVisibility(View.VISIBLE);
        }

        if (status == 0) {
            tvNewMission.setVisibility(View.VISIBLE);
        } else {
            tvNewMission.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.headerBackIV, R.id.tv_new_mission, R.id.cl_select})
    public void onClick(View view) {
        // The generated binding routes these clicks here. The new-task button opens the draft
        // screen with type 1, while list items in status 0 open it with type 0.
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_new_mission:

                Intent intent = new Intent(this, DetailDraftActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.cl_select:
                // Alpha 0.7 dims the whole window while the popup is open; the popup's dismiss
                // listener sets it back to 1.
                WindowManager.LayoutParams params3 = getWindow().getAttributes();
                params3.alpha = 0.7f;
                getWindow().setAttributes(params3);
                selectedPop.showAsDropDown(clSelect);
                break;

        }
    }


    private void initSelectedPop() {
        selectedPop = new PopupWindow(this);
        selectedPop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        selectedPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        selectedPop.setTouchable(true);
        // A focusable popup with a background and outside touch turned on closes on a tap outside
        // it, which also runs the dismiss listener that restores the window alpha.
        selectedPop.setFocusable(true);
        selectedPop.setOutsideTouchable(true);//点击外部是否可以消失
        selectedPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        selectedPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectedPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);

            }
        });
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select, null, false);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Bound to the same selectData list that the tab adapter fills, so a notify here shows the
        // current tab's options.
        selectAdapter = new BaseQuickAdapter<EnvironmentListBean.ExtendBeanX.ExtendBean.OptionsBean, BaseViewHolder>(R.layout.item_default_drop_down, selectData) {
            @Override
            protected void convert(final BaseViewHolder helper, final EnvironmentListBean.ExtendBeanX.ExtendBean.OptionsBean item) {
                helper.setText(R.id.text, item.getName());
                // The picked option is drawn in the main color with a check icon on the right; the
                // others use the normal color and no icon.
                if (item.isSelect()) {
                    ((TextView) helper.getView(R.id.text)).setTextColor(getResources().getColor(R.color.main));
                    ((TextView) helper.getView(R.id.text)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.common_icon_choose), null);
                } else {
                    ((TextView) helper.getView(R.id.text)).setTextColor(getResources().getColor(R.color.text_nomal));
                    ((TextView) helper.getView(R.id.text)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the option's value as dealStatus and its name as the filter
                        // label, closes the popup, and reloads from page 1.
                        dealStatus = item.getValue();
                        tvSelect.setText(item.getName());
                        // Leaves exactly one option marked; for example, picking position 2 of 4
                        // sets 2 true and 0, 1 and 3 false.
                        for (int i = 0; i < selectData.size(); i++) {
                            if (i == helper.getAdapterPosition()) {
                                selectData.get(helper.getAdapterPosition()).setSelect(true);
                            } else {
                                selectData.get(i).setSelect(false);
                            }
                        }
                        notifyDataSetChanged();
                        selectedPop.dismiss();
                        pageNum = 1;
                        environmentList();
                    }
                });
            }
        };
        mRecyclerView.setAdapter(selectAdapter);
        selectedPop.setContentView(view);
    }
}
