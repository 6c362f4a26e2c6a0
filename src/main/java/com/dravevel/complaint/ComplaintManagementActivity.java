/*
 * Loads the complaint list for the page type passed in the Intent and shows it in a RecyclerView.
 * A row opens the processing details, and the header's right text opens phone registration. Both
 * are started for a result, and RESULT_OK from either reloads the list. The list request is
 * tracked in its own CompositeDisposable, which is cleared in onDestroy.
 */
package com.dravevel.complaint;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 投诉管理（mPageType "1"/"2"/"3"，"2" 只看指派给自己的）：投诉列表，点一条进处理详情，右上角电话投诉登记
 */
public class ComplaintManagementActivity extends BaseActivity {

    /**
     * Read from the "mPageType" extra and used three ways: for the header color, as a request
     * parameter and as an extra for the detail screen.
     */
    private String mPageType;
    private BaseQuickAdapter<ComplaintBean, BaseViewHolder> mAdapter;
    /**
     * Holds only the list requests from load, so clearing it in onDestroy cancels any that are
     * still running.
     */
    private final CompositeDisposable mListDisposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used here.
        return null;
    }

    @Override
    public void initView() {
        mPageType = getIntent().getStringExtra("mPageType");
        // mPageType must be a numeric string, because parseInt throws on a missing or non-numeric
        // extra.
        findViewById(R.id.headContainerLL).setBackgroundColor(ContextCompat.getColor(this, CommonUtils.getComplainColor(Integer.parseInt(mPageType))));
        ((TextView) findViewById(R.id.headerTitleTV)).setText("投诉管理");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        TextView right = findViewById(R.id.headerRightTV);
        right.setText("电话登记");
        // Request code 1 is phone registration. onActivityResult reloads on RESULT_OK no matter
        // which code comes back.
        right.setOnClickListener(v -> startActivityForResult(new Intent(this, ComplaintPhoneActivity.class), 1));
        // The null data makes the library adapter start with an empty list until load delivers
        // results.
        mAdapter = new BaseQuickAdapter<ComplaintBean, BaseViewHolder>(R.layout.item_complaint, null) {
            @Override
            protected void convert(BaseViewHolder helper, ComplaintBean item) {
                helper.setText(R.id.item_title, item.getComplaintTitle())
                        .setText(R.id.item_content, CommonUtils.getComplaintype(item.getComplaintType()) + " · " + CommonUtils.getComplaintSource(item.getComplaintSource()))
                        .setText(R.id.item_time, item.getComplaintTime())
                        .setText(R.id.item_status, CommonUtils.getComplainStatusStr(item.getState()))
                        .setBackgroundRes(R.id.item_status, CommonUtils.getComplainStatusBgRes(item.getState()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ComplaintOperatorDetailsActivity.class);
            // The id is sent as an int extra, so the details screen has to read it as an int.
            intent.putExtra("id", mAdapter.getItem(position).getId());
            intent.putExtra("mPageType", mPageType);
            // Request code 2 is the details screen. Whatever the operator does there triggers a
            // reload only if it returns RESULT_OK.
            startActivityForResult(intent, 2);
        });
        ((RecyclerView) findViewById(R.id.complaintrv)).setAdapter(mAdapter);
        // The first load runs once the adapter is attached.
        load();
    }

    private void load() {
        User user = SmartApplication.getInstance().getUser_2();
        // The request goes through Api instance 2 with the second stored user's vcode and
        // personId. The user must be set, or getVcode throws. doOnSubscribe adds each request's
        // Disposable to mListDisposables.
        Api.getInstance(2).getComplaintList(user.getVcode(), user.getPersonId(), mPageType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mListDisposables::add)
                .subscribe(new BaseObserver<ComplaintBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<ComplaintBean> response) {
                        // setNewData replaces the whole list, so each reload shows fresh results
                        // rather than adding to the old ones.
                        mAdapter.setNewData(response.getDatas());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves the list as it is.
        if (resultCode == RESULT_OK) {
            load();
        }
    }

    /**
     * Empty because the base class requires it; setup is done in initView.
     */
    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending list requests but keeps the composite usable. The base
        // onDestroy then disposes its own set.
        mListDisposables.clear();
        super.onDestroy();
    }
}
