/*
 * Shows a finished task read-only. initView reads taskId, sets up the photo list and then requests
 * the task detail; the response fills the text views, the result photos, the avatar and the
 * visibility of the redo-record link. The photo list, the phone label and taskId are later used by
 * the click handlers, which open the big-image viewer, dial the shown number, or open
 * RedoListActivity for the same task. setAdapter has to run before the request because onSuccess
 * notifies the adapter.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.Utils;
import com.dravevel.util.img.GlideCircleTransform;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DetailOverActivity extends BaseActivity {

    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_handle_becacse)
    TextView tvHandleBecacse;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_photo_result)
    TextView tvPhotoResult;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_processing_time)
    TextView tvProcessingTime;

    @BindView(R.id.tv_result_time)
    TextView tvResultTime;
    /**
     * Read from the intent and used both for the detail request and for the redo-record screen.
     */
    private int taskId;
    /**
     * The same list object backs the adapter and is passed to the big-image viewer, so adding to
     * it and notifying the adapter is how photos appear.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    @BindView(R.id.tv_recording)
    TextView tvRecording;
    @BindView(R.id.tv_processing_result)
    TextView tvProcessingResult;
    @BindView(R.id.tv_approval_results)
    TextView tvApprovalResults;

    @Override
    public void initView() {
        // getIntExtra returns -1 when no taskId is given, and that value is sent to the server
        // unchanged.
        taskId = getIntent().getIntExtra("taskId", -1);
        headerTitleTV.setText("详情信息");

        setAdapter();
        environmentDetail();
    }

    private void setAdapter() {
        // Horizontal layout, so result photos scroll side by side in one row.
        rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaint_detail_img, imgs) {
                    @Override
                    protected void convert(final BaseViewHolder helper, String item) {
                        Glide.with(DetailOverActivity.this).load(item).into((ImageView) helper.getView(R.id.detail_img));
                        // The position is read when the item is tapped, not when it is bound, so
                        // the viewer opens at the item's current place in imgs.
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击查看大图
                                CommonUtils.gotoBigimgPage(DetailOverActivity.this, helper.getAdapterPosition(), imgs);
                            }
                        });
                    }
                };
        rvPhoto.setAdapter(adapter);

    }

    @Override
    protected void deInitUIandEvent() {

    }

    @Override
    protected void initUIandEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_review_determine;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @OnClick({R.id.headerBackIV, R.id.tv_phone,R.id.tv_recording})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_phone:
                // Dials whatever the label currently shows, which is the phone number set by
                // environmentDetail once the response arrives.
                Utils.justCall(tvPhone.getText().toString());
                break;
            case R.id.tv_recording:
                //跳转
                Intent intent = new Intent(this,RedoListActivity.class);
                // RedoListActivity gets the same taskId this screen was opened with, including -1
                // if none was passed.
                intent.putExtra("taskId", taskId);
                startActivity(intent);
                break;
         }
    }

    private void environmentDetail() {
        // Shown here and closed in onComplete after the response is handled.
        LoadingDialog.showDialogForLoading(this);
        // personId is read as a string and parsed to an int. A non-numeric value makes parseInt
        // throw before any request is made.
        Api.getInstance(2).environmentDetail(Integer.parseInt(SPUtil.getString("personId")),
                taskId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EnvironmentDetailBean>() {
                    // Runs on the main thread because of observeOn, so it can set views directly.
                    // Every value comes from the task object of the response.
                    @Override
                    protected void onSuccess(BaseResponse<EnvironmentDetailBean> response) {
                        tvTitle.setText(response.getData().getTask().getTaskName());
                        // 任务内容
                        tvContent.setText(response.getData().getTask().getTaskDetail());

                        // 负责人名称
                        tvName.setText(response.getData().getTask().getUserName());
                        // 负责人职位
                        tvPost.setText(response.getData().getTask().getDutyName());
                        // 负责人手机号
                        tvPhone.setText(response.getData().getTask().getPhone());
                        //处理结果
                        tvResult.setText(response.getData().getTask().getDealResult());
                        //发放时间
                        tvTime.setText(response.getData().getTask().getTime());
                        //审批日期
                        tvProcessingTime.setText(response.getData().getTask().getAuditTime());
                        //审批结果
                        tvProcessingResult.setText(response.getData().getTask().getApprovalStatus());
                        //审批详情
                        tvApprovalResults.setText(response.getData().getTask().getApprovalDetail());
                        //上报原因
                        tvHandleBecacse.setText(response.getData().getTask().getReportedDetail());
                        //处理时间
                        tvResultTime.setText(response.getData().getTask().getDoTime());
                        //获取重做记录
                        if (response.getData().getTask().isHasRedoLog()) {
                            // The redo-record link is shown only when the task reports redo logs,
                            // since that link is the only way to reach RedoListActivity from here.
                            tvRecording.setVisibility(View.VISIBLE);
                        } else {
                            tvRecording.setVisibility(View.GONE);
                        }
                        //获取审批结果图片
                        imgs.addAll(response.getData().getTask().getImages());
                        // addAll appends to the list the adapter already holds, and
                        // notifyDataSetChanged makes it redraw every row with the new contents.
                        adapter.notifyDataSetChanged();


                        // The avatar shows a default head image both while loading and when the
                        // URL fails, and the loaded image is passed through GlideCircleTransform
                        // before display.
                        Glide.with(DetailOverActivity.this).load(response.getData().getTask().getHeadPortrait())
                                .error(R.mipmap.gld_head_top)
                                .placeholder(R.mipmap.gld_head_top)
                                .transform(new GlideCircleTransform(DetailOverActivity.this))
                                .into(ivAvatar);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }
}
