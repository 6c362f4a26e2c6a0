/*
 * Shows one comment, fetched by the id in the "commentId" extra, and sends a reply to it. initView
 * reads the id, wires the back and submit buttons, then loads the comment with getCommentDetail on
 * an io thread and fills the views on the main thread. reply posts the edit box text with the
 * signed-in user's personId and closes the screen once the server accepts it.
 */
package com.dravevel.internetreview;

import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 回复评论（commentId）：显示评论与已有回复，提交新的回复
 */
public class InternetDetailBackActivity extends BaseActivity {

    private String commentId;
    private EditText etContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_internet_back;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Read before the load and before any reply, since both send it; a missing extra leaves it
        // null.
        commentId = getIntent().getStringExtra("commentId");
        ((TextView) findViewById(R.id.headerTitleTV)).setText("回复评论");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        etContent = findViewById(R.id.et_content);
        // The button works even before the detail arrives, because reply needs only commentId and
        // the edit box.
        findViewById(R.id.tv_query).setOnClickListener(v -> reply());
        Api.getInstance(2).getCommentDetail(commentId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<CommentBean> response) {
                        CommentBean comment = response.getData();
                        ((TextView) findViewById(R.id.item_title)).setText(comment.getTitle());
                        ((TextView) findViewById(R.id.item_content)).setText(comment.getContent());
                        ((TextView) findViewById(R.id.item_time)).setText(comment.getSource() + "  " + comment.getTime());
                        ((TextView) findViewById(R.id.item_status)).setText(comment.getStateName());
                        // The existing reply goes into the edit box, so pressing submit unchanged
                        // sends that same text again.
                        etContent.setText(comment.getReply());
                    }
                });
    }

    private void reply() {
        // Text is trimmed first, e.g. "  ok " is sent as "ok"; getUser_2() must return a signed-in
        // user here.
        Api.getInstance(2).replyComment(commentId, etContent.getText().toString().trim(), SmartApplication.getInstance().getUser_2().getPersonId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<CommentBean> response) {
                        ToastUtils.showShortToast("回复成功");
                        // finish runs only on success, so after a failed request the screen stays
                        // open with the typed text.
                        finish();
                    }
                });
    }

    /**
     * Nothing to set up or tear down beyond initView.
     */
    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }
}
