/*
 * Lists the comments whose state is in states() and lets the user act on them; subclasses override
 * title, states and onItemClick to reuse the screen. initView builds the adapter and calls load,
 * which asks getCommentList for the user's vcode and the states. Tapping a comment opens a dialog
 * chosen by its state. Any chosen action goes to handle, which posts it and reloads, except "指派":
 * that first opens member selection and is completed in onActivityResult with the comment kept in
 * assigning.
 */
package com.dravevel.internetreview;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.common.CommonUtils;
import com.dravevel.common.TagConstant;
import com.dravevel.entity.SignMember;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 综合评论待处理（pageType）：待指派、执行中、待审批的评论；点一条按其状态弹出处理方式（指派/关闭、已处理/不能解决、同意/退回）
 */
public class InternetDetailingActivity extends BaseActivity {

    /**
     * From the "pageType" extra; passed on to member selection and to the status background
     * choice.
     */
    protected int pageType;
    protected BaseQuickAdapter<CommentBean, BaseViewHolder> mAdapter;
    /**
     * The comment awaiting a member pick; set just before goChooseMember and read in
     * onActivityResult. It stays set afterwards.
     */
    private CommentBean assigning;

    protected String title() {
        return "待处理评论";
    }

    protected String states() {
        // The three states are joined into one comma-separated parameter for getCommentList.
        return TagConstant.WPGL_DZP + "," + TagConstant.WPGL_ZXZ + "," + TagConstant.WPGL_DSP;
    }

    protected void onItemClick(final CommentBean comment) {
        // WPGL_DZP gives 0, WPGL_ZXZ gives 1, and any other state, WPGL_DSP included, gives 2, so
        // each picks its own set of actions in the dialog.
        int type = comment.getState().equals(TagConstant.WPGL_DZP) ? 0 : comment.getState().equals(TagConstant.WPGL_ZXZ) ? 1 : 2;
        CommonUtils.getInternetHandleStyleDialog(this, type, action -> {
            // Only "指派" needs a member; every other action string is sent as is, with an empty
            // handler id.
            if (action.equals("指派")) {
                assigning = comment;
                CommonUtils.goChooseMember(this, "2", "", pageType);
            } else {
                handle(comment, action, "");
            }
        }).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Defaults to 1 when the extra is absent.
        pageType = getIntent().getIntExtra("pageType", 1);
        ((TextView) findViewById(R.id.headerTitleTV)).setText(title());
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        mAdapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_complaint, null) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean item) {
                helper.setText(R.id.item_title, item.getTitle()).setText(R.id.item_content, item.getContent())
                        .setText(R.id.item_time, item.getSource() + "  " + item.getTime())
                        .setText(R.id.item_status, item.getStateName())
                        .setBackgroundRes(R.id.item_status, CommonUtils.getInternetStatusBgRes(item.getState(), pageType));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(mAdapter.getItem(position)));
        ((RecyclerView) findViewById(R.id.complaintrv)).setAdapter(mAdapter);
        // The list loads once here and again after each handled action; there is no reload on
        // resume.
        load();
    }

    protected void load() {
        Api.getInstance(2).getCommentList(SmartApplication.getInstance().getUser_2().getVcode(), states())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<CommentBean> response) {
                        mAdapter.setNewData(response.getDatas());
                    }
                });
    }

    private void handle(CommentBean comment, String action, String handlerId) {
        Api.getInstance(2).handleComment(comment.getId(), action, SmartApplication.getInstance().getUser_2().getPersonId(), handlerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<CommentBean> response) {
                        ToastUtils.showShortToast(action + "成功");
                        // Reloading shows the handled comment in its new state, or drops it if
                        // that state is no longer in states().
                        load();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request and result code 1 and data, while a comment awaits
        // assignment, triggers the call; others are ignored.
        if (requestCode == 1 && resultCode == 1 && data != null && assigning != null) {
            List<SignMember> members = data.getParcelableArrayListExtra("signMembers");
            // Expects at least one member in the result; only the first one is assigned.
            handle(assigning, "指派", String.valueOf(members.get(0).getId()));
        }
    }

    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }
}
