/*
 * Edits one task. It loads the task's name, detail and responsible person into the form, lets the
 * user change them or pick a new responsible person, and then posts the result either as a draft
 * or as a final assignment. The two text watchers copy every edit into taskName and taskDetail,
 * and the member picker's result fills patrolPersonId. These fields, not the views, are what
 * saveDraft and appoint send, along with taskId and the stored personId. Both requests close the
 * screen once the server reports success.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.entity.PersonListBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DetailDraftActivity extends BaseActivity {
    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.tv_save_draft)
    TextView tvSaveDraft;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.tv_responsible)
    TextView tvResponsible;
    /**
     * Decides whether initView loads existing task data. getIntExtra keeps this at 0 when the
     * caller passes no type, so loading is the default.
     */
    private int type = 0;

    /**
     * Boxed so it can be sent as null. initView stores -1 when the intent has no taskId, and the
     * save methods turn that -1 into null before the request.
     */
    private Integer taskId;
    private String taskName;
    private String taskDetail;
    /**
     * Responsible person sent with every save. It is set either from the loaded task or from the
     * first member returned by the picker.
     */
    private Integer patrolPersonId;

    @Override
    protected void deInitUIandEvent() {

    }

    @Override
    public void initView() {
        taskId = getIntent().getIntExtra("taskId",-1);
        type = getIntent().getIntExtra("type",type);
        // The watchers are attached before environmentDetail runs, so the setText calls in its
        // onSuccess also fire them and fill taskName and taskDetail. An untouched form therefore
        // still sends the loaded text.
        etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                taskDetail = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                taskName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        headerTitleTV.setText("详情信息");

        if (type == 0) {
            environmentDetail();
        }
    }

    private void saveDraft() {
        // An intent without taskId gives -1, which becomes null here so the request carries no id.
        // Once it is null, later calls skip this check and keep sending null.
        if (taskId != null && taskId == -1) {
            taskId = null;
        }
        // The request runs on an io thread and its callback on the main thread, because onSuccess
        // shows a toast and finishes the activity.
        Api.getInstance(2).saveDraft(taskId,
                patrolPersonId,
                taskName,
                taskDetail,
                SPUtil.getString("personId"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        // The server's data string is shown as the toast text before the screen
                        // closes.
                        ToastUtils.showShortToast(response.getData());
                        finish();
                    }
                });
    }

    private void appoint() {
        // Same -1-to-null rule as saveDraft; appoint differs only in the endpoint it calls.
        if (taskId != null && taskId == -1) {
            taskId = null;
        }
        Api.getInstance(2).appoint(taskId,
                patrolPersonId,
                taskName,
                taskDetail,
                SPUtil.getString("personId"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        ToastUtils.showShortToast(response.getData());
                        finish();
                    }
                });
    }

    @Override
    protected void initUIandEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_mission;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @OnClick({R.id.headerBackIV, R.id.tv_save_draft, R.id.tv_determine,R.id.tv_responsible})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_save_draft:
                saveDraft();
                break;
            case R.id.tv_determine:
                appoint();
                break;
            case R.id.tv_responsible:
                // Request code 0 is what onActivityResult checks to recognise the picker's answer.
                startActivityForResult(new Intent(DetailDraftActivity.this,EnvironmentMemberNewActivity.class),0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 1 is accepted. Any other result, such as the user
        // backing out of the picker with the default canceled code 0, leaves the current
        // responsible person unchanged.
        if (requestCode == 0 && resultCode == 1) {
            ArrayList<PersonListBean> signMembers = data.getParcelableArrayListExtra("signMembers");
            // Only the first member of the returned list is used: its id goes to patrolPersonId
            // and its name to the label.
            patrolPersonId = signMembers.get(0).getPersonId();
            tvResponsible.setText(signMembers.get(0).getUserName());
        }
    }

    private void environmentDetail() {
        // The loading dialog opened here is closed in onComplete.
        LoadingDialog.showDialogForLoading(this);
        // The stored personId string is parsed to an int. A value that is not a number makes
        // parseInt throw NumberFormatException before the request is built.
        Api.getInstance(2).environmentDetail(Integer.parseInt(SPUtil.getString("personId")), taskId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EnvironmentDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<EnvironmentDetailBean> response) {
                        etName.setText(response.getData().getTask().getTaskName());
                        tvResponsible.setText(response.getData().getTask().getUserName());
                        // Keeps the loaded responsible person, so a save made without using the
                        // picker still sends it.
                        patrolPersonId = response.getData().getTask().getPatrolPersonId();
                        etDetail.setText(response.getData().getTask().getTaskDetail());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }
}
