/*
 * Shows one task's details without letting the user edit them. initView reads the task id from the
 * launching Intent, sends the detail request and builds the urge dialog once. The detail response
 * fills the text views and the avatar on the main thread, and decides whether the rework link is
 * visible. Taps on back, phone, urge and rework all go through click, which closes the screen,
 * dials, opens the urge dialog or opens RedoListActivity with the same task id. Text submitted in
 * the urge dialog is sent by urge together with the task id and the stored person id.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.Utils;
import com.dravevel.util.img.GlideCircleTransform;
import com.dravevel.view.LoadingDialog;
import com.dravevel.view.dialog.BaseDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DetailProcessing2Activity extends BaseActivity {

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
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;
    @BindView(R.id.tv_rework)
    TextView tvRework;
    /**
     * Task id from the "taskId" extra, or -1 when the extra is absent. It is sent with both the
     * detail and urge requests and forwarded to RedoListActivity.
     */
    private int taskId;
    /**
     * Built once in initView and reused for every tap on the urge view, so click relies on
     * initView having run first.
     */
    private BaseDialog complaintDialog;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_processing_2;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Must be read before environmentDetail runs, because that request sends taskId.
        taskId = getIntent().getIntExtra("taskId",-1);
        headerTitleTV.setText("详情信息");
        environmentDetail();
        // complaintDialog must exist before the first tap on the urge view.
        initDialog();
    }

    /**
     * 环境卫生详情
     */
    private void environmentDetail() {
        // The loading dialog is dismissed only in onComplete below.
        LoadingDialog.showDialogForLoading(this);
        // The stored person id is parsed as an int here, and Integer.parseInt throws
        // NumberFormatException if it is not numeric. urge sends the same value as a string.
        Api.getInstance(2).environmentDetail(Integer.parseInt(SPUtil.getString("personId")),taskId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the subscription with the base activity as soon as the request
                        // starts.
                        addDisposable(disposable);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EnvironmentDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<EnvironmentDetailBean> envBodyBaseResponse) {
                        tvTitle.setText(envBodyBaseResponse.getData().getTask().getTaskName());
                        tvContent.setText(envBodyBaseResponse.getData().getTask().getTaskDetail());

                        // The rework link is shown only when the task reports a redo log, and it
                        // leads to RedoListActivity.
                        if (envBodyBaseResponse.getData().getTask().isHasRedoLog()) {
                            tvRework.setVisibility(View.VISIBLE);
                        } else {
                            tvRework.setVisibility(View.GONE);
                        }

                        tvName.setText(envBodyBaseResponse.getData().getTask().getUserName());
                        tvPost.setText(envBodyBaseResponse.getData().getTask().getDutyName());
                        tvPhone.setText(envBodyBaseResponse.getData().getTask().getPhone());
                        tvResult.setText(envBodyBaseResponse.getData().getTask().getDealResult());
                        tvTime.setText(envBodyBaseResponse.getData().getTask().getWaitDoTime());
                        // Loads the avatar with a circular crop and falls back to the default head
                        // image when loading fails.
                        Glide.with(DetailProcessing2Activity.this)
                                .load(envBodyBaseResponse.getData().getTask().getHeadPortrait())
                                .error(R.mipmap.gld_head_top)
                                .transform(new GlideCircleTransform(DetailProcessing2Activity.this))
                                .into(ivAvatar);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }
    private void initDialog() {
        // The listener passes the text entered in the dialog straight to urge, so no request is
        // made until the user submits.
        complaintDialog = CommonUtils.getComplaintDialog(this, 3, null, new CommonUtils.OnComplaintQueryListener() {
            @Override
            public void query(String content) {
                urge(content);
            }
        });
    }
    /**
     * 节点催办
     */
    private void urge(String content){
        // Unlike environmentDetail, this shows no loading dialog. On success the server's data
        // string is shown as a toast.
        Api.getInstance(2).urge(content,taskId,SPUtil.getString("personId"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> envBodyBaseResponse) {
                        ToastUtils.showShortToast(envBodyBaseResponse.getData());
                    }
                });
    }
    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {

    }


    @OnClick({R.id.headerBackIV, R.id.tv_phone, R.id.tv_urgent, R.id.tv_rework})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_phone:
                // Dials whatever number the detail response put into tvPhone.
                Utils.justCall(tvPhone.getText().toString());
                break;
            case R.id.tv_rework:
                Intent intent = new Intent(this, RedoListActivity.class);
                intent.putExtra("taskId", taskId);
                startActivity(intent);
                break;
            case R.id.tv_urgent:
                complaintDialog.show();
                break;
        }
    }
}
