/*
 * Shows the user's comments, fetched with an empty states string, with counts of pending, handled
 * and closed ones. initView picks pageType from the user's type, wires the three count labels to
 * the detail list screens and builds the adapter. onResume fetches the comments and derives the
 * counts from their states before filling the list, so counts refresh whenever the screen comes
 * back. Tapping a comment passes its id to CommonUtils.goToBackAc.
 */
package com.dravevel.internetreview;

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
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.Consts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网评管理：全部网络评论及待处理 / 已处理 / 已关闭的数量，点数量进对应列表，点评论进入回复
 */
public class InternetReviewListActivity extends BaseActivity {

    private int pageType;
    private BaseQuickAdapter<CommentBean, BaseViewHolder> mAdapter;
    private TextView tvDoing, tvHave, tvClose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_internet_review_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // 1 when the app user type equals Consts.GuidType, otherwise 2; passed to the pending and
        // closed screens and the status background, but not to the handled screen.
        pageType = Consts.GuidType.equals(SmartApplication.getInstance().getUser_2().getAppUserType()) ? 1 : 2;
        ((TextView) findViewById(R.id.headerTitleTV)).setText("网评管理");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        tvDoing = findViewById(R.id.tv_internet_doing);
        tvHave = findViewById(R.id.tv_internet_have);
        tvClose = findViewById(R.id.tv_internet_close);
        tvDoing.setOnClickListener(v -> CommonUtils.goInternetDetail(this, pageType));
        tvHave.setOnClickListener(v -> CommonUtils.goInternetDetailHave(this));
        tvClose.setOnClickListener(v -> CommonUtils.goInternetDetailClose(this, pageType));
        mAdapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_complaint, null) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean item) {
                helper.setText(R.id.item_title, item.getTitle()).setText(R.id.item_content, item.getContent())
                        .setText(R.id.item_time, item.getSource() + "  " + item.getTime())
                        .setText(R.id.item_status, item.getStateName())
                        .setBackgroundRes(R.id.item_status, CommonUtils.getInternetStatusBgRes(item.getState(), pageType));
            }
        };
        // The id is sent as a string, as the reply screen reads it with getStringExtra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> CommonUtils.goToBackAc(this, String.valueOf(mAdapter.getItem(position).getId())));
        ((RecyclerView) findViewById(R.id.internetview_rv)).setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched in onResume, not initView, so changes made on the detail or reply screens show
        // up on return.
        Api.getInstance(2).getCommentList(SmartApplication.getInstance().getUser_2().getVcode(), "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<CommentBean> response) {
                        int have = 0, close = 0;
                        // Expects datas to be non-null and each comment to have a non-null state.
                        for (CommentBean comment : response.getDatas()) {
                            have += comment.getState().equals(TagConstant.WPGL_YJS) ? 1 : 0;
                            close += comment.getState().equals("wpglygb") ? 1 : 0;
                        }
                        // Pending is whatever is neither handled nor closed: 10 comments with 3
                        // WPGL_YJS and 2 "wpglygb" show "待处理 5". The pending screen loads only its
                        // three states, so its list can differ from this count when other states
                        // exist.
                        tvDoing.setText("待处理 " + (response.getDatas().size() - have - close));
                        tvHave.setText("已处理 " + have);
                        tvClose.setText("已关闭 " + close);
                        mAdapter.setNewData(response.getDatas());
                    }
                });
    }

    /**
     * Nothing to set up or tear down beyond initView and onResume.
     */
    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }
}
