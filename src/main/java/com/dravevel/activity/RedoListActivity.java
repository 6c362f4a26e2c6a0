/*
 * Shows the rework log of one task as a list. It reads the task id from the launching intent and
 * fetches log entries for the stored personId on an I/O thread. On the main thread it appends the
 * entries to a list shared with a quick adapter and refreshes the adapter. Each row shows the
 * person's avatar, post, phone and result, an explanation block that hides when empty, a
 * tap-to-call phone number, and a horizontal photo strip that opens a full-screen viewer.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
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
import com.dravevel.entity.RedoLogBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.Utils;
import com.dravevel.util.img.GlideCircleTransform;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RedoListActivity extends BaseActivity {
    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Backing list handed to the adapter by reference; redoLog adds to it and then notifies the
     * adapter, so replacing the list object would leave the adapter showing the old one.
     */
    private ArrayList<RedoLogBean> data = new ArrayList();
    private BaseQuickAdapter<RedoLogBean, BaseViewHolder> adapter;
    /**
     * Read from the taskId intent extra; it is -1 when the extra is absent, and that value is
     * still sent with the request.
     */
    private int taskId;


    @Override
    protected void initUIandEvent() {

    }

    @Override
    public void initView() {
        taskId = getIntent().getIntExtra("taskId", -1);
        headerTitleTV.setText("返工记录");
        // setAdapter must run before redoLog so the adapter exists when the response callback
        // calls notifyDataSetChanged.
        setAdapter();
        redoLog();
    }

    private void setAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<RedoLogBean, BaseViewHolder>(R.layout.item_rework_result, data) {
            @Override
            protected void convert(BaseViewHolder helper, final RedoLogBean item) {
                Glide.with(RedoListActivity.this).load(item.getHeadPortrait())
                        .transform(new GlideCircleTransform(RedoListActivity.this))
                        .error(R.mipmap.gld_head_top)
                        .placeholder(R.mipmap.gld_head_top)
                        .into((ImageView) helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_name, item.getUserName());
                helper.setText(R.id.tv_post, item.getDutyName());
                helper.setText(R.id.tv_phone, item.getPhone());
                helper.setText(R.id.tv_time, item.getTime());
                helper.setText(R.id.tv_result, item.getResult());
                // Type 0 and type 1 select different labels for the explanation; any other type
                // leaves the label as the layout or an earlier bind of this recycled row set it.
                if (item.getType() == 0) {
                    helper.setText(R.id.tv_description, "上报说明");
                } else if (item.getType() == 1) {
                    helper.setText(R.id.tv_description, "审批说明");
                }
                helper.setText(R.id.tv_handle_becacse, item.getDetail());
                // A null detail and an empty detail both hide the whole reason block rather than
                // showing a blank line.
                if (item.getDetail() == null || item.getDetail().isEmpty()) {
                    helper.getView(R.id.ll_reason).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ll_reason).setVisibility(View.VISIBLE);
                }

                //拨打电话
                helper.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.justCall(item.getPhone());
                    }
                });

                // A null or empty image list hides both the photo caption and the strip. Otherwise
                // a new horizontal adapter is built on every bind, with the item's own image list
                // as its data.
                if (item.getImages() == null || item.getImages().isEmpty()) {
                    helper.getView(R.id.tv_photo_result).setVisibility(View.GONE);
                    helper.getView(R.id.rv_photo).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_photo_result).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rv_photo).setVisibility(View.VISIBLE);
                    ((RecyclerView) helper.getView(R.id.rv_photo)).setLayoutManager(new LinearLayoutManager(RedoListActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaint_detail_img, item.getImages()) {
                        @Override
                        protected void convert(BaseViewHolder helper, String url) {

                            Glide.with(RedoListActivity.this).load(url).into((ImageView) helper.getView(R.id.detail_img));

                            // The viewer receives the tapped photo's position in the strip and the
                            // full image list; getAdapterPosition is read when the click happens,
                            // not when the row is bound.
                            helper.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //大图展示
                                    CommonUtils.gotoBigimgPage(RedoListActivity.this, helper.getAdapterPosition(), item.getImages());

                                }
                            });
                        }
                    };
                    ((RecyclerView) helper.getView(R.id.rv_photo)).setAdapter(adapter);
                }
            }

        };
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Only the back arrow is wired to this handler, and it just closes the activity.
     */
    @OnClick(R.id.headerBackIV)
    public void click(View view) {
        int i = view.getId();
        if (i == R.id.headerBackIV) {//返回
            finish();

        }
    }

    @Override
    protected void deInitUIandEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rework_result;
    }

    /**
     * Returns no presenter; this screen calls Api directly in redoLog.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    private void redoLog() {

        // doOnSubscribe hands the Disposable to addDisposable as soon as the request starts, so
        // the activity holds it while the call is in flight.
        Api.getInstance(2)
                .redolog(SPUtil.getString("personId"), taskId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RedoLogBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<RedoLogBean> t) {
                        // Entries are appended rather than swapped in, so each call adds to
                        // whatever the list already holds.
                        data.addAll(t.getDatas());
                        adapter.notifyDataSetChanged();


                    }
                });
    }


}
