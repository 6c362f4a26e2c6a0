/*
 * Loads one task by the "taskId" extra and the stored "personId", then shows its name, detail,
 * handler, result and report. The pass and send-back buttons share approve, which sends the typed
 * opinion with a flag of 1 or 0. The screen closes when the server confirms.
 */
package com.dravevel.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Review of a reported environmental task (status 2): shows the task and its handler's report, and
 * passes it (the task is finished) or sends it back to the handler, with the reviewer's opinion.
 */
public class DetailReviewActivity extends BaseActivity {
    /**
     * Read once in initView and used by both the load and the approve calls; it is -1 if the extra
     * is missing.
     */
    private int taskId;
    /**
     * Read only when a button is pressed, so the opinion is whatever is typed at that moment; an
     * empty opinion is sent as is.
     */
    private EditText etContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_review;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * This screen needs no setup or teardown in these hooks; everything is done in initView.
     */
    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }

    @Override
    public void initView() {
        taskId = getIntent().getIntExtra("taskId", -1);
        ((TextView) findViewById(R.id.headerTitleTV)).setText("任务审核");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        etContent = findViewById(R.id.et_content);
        // The flag sent is 1 to pass the task and 0 to send it back.
        findViewById(R.id.tv_pass).setOnClickListener(v -> approve(1));
        findViewById(R.id.tv_back).setOnClickListener(v -> approve(0));
        // Here personId is parsed into an int, while approve sends the same stored value as a
        // string. The subscription is passed to addDisposable when it starts.
        Api.getInstance(2).environmentDetail(Integer.parseInt(SPUtil.getString("personId")), taskId)
                .doOnSubscribe(this::addDisposable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EnvironmentDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<EnvironmentDetailBean> response) {
                        // The response carries one object, not a list, so getData is used and the
                        // task comes from inside it.
                        EnvironmentDetailBean.TaskBean task = response.getData().getTask();
                        ((TextView) findViewById(R.id.tv_title)).setText(task.getTaskName());
                        ((TextView) findViewById(R.id.tv_content)).setText(task.getTaskDetail());
                        ((TextView) findViewById(R.id.tv_name)).setText(task.getUserName());
                        ((TextView) findViewById(R.id.tv_result)).setText(task.getDealResult());
                        ((TextView) findViewById(R.id.tv_handle_becacse)).setText(task.getReportedDetail());
                    }
                });
    }

    /**
     * Both buttons use this method, and nothing stops a second tap from sending another request
     * before the first returns.
     */
    private void approve(int pass) {
        Api.getInstance(2).environmentApprove(SPUtil.getString("personId"), taskId, pass, etContent.getText().toString())
                .doOnSubscribe(this::addDisposable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        // The toast shows the data string that the server returns, and the screen
                        // closes only after that success.
                        ToastUtils.showShortToast(response.getData());
                        finish();
                    }
                });
    }
}
