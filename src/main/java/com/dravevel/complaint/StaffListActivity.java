/*
 * Loads the staff that belong to the current user's vcode into a list and returns the tapped
 * person to the caller. initView sets the header, wires the back button, builds the adapter with
 * empty data, connects the item click and attaches the adapter. Then it starts the request. The
 * list fills only if that request succeeds; on failure it stays empty, with only the base
 * observer's handling.
 */
package com.dravevel.complaint;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择投诉处理人：点选的员工以 RESULT_OK 带回 "account" 与 "name"
 */
public class StaffListActivity extends BaseActivity {

    private BaseQuickAdapter<StaffBean, BaseViewHolder> mAdapter;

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
        ((TextView) findViewById(R.id.headerTitleTV)).setText("选择处理人");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        // Reuses the complaint item layout: the title shows the name, the content shows the job,
        // and the status view is hidden.
        mAdapter = new BaseQuickAdapter<StaffBean, BaseViewHolder>(R.layout.item_complaint, null) {
            @Override
            protected void convert(BaseViewHolder helper, StaffBean item) {
                helper.setText(R.id.item_title, item.getName()).setText(R.id.item_content, item.getJob())
                        .setGone(R.id.item_status, false);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Looks up the staff entry at the tapped position in the adapter's current data.
            StaffBean staff = mAdapter.getItem(position);
            // finish right after setResult means each visit returns at most one choice. Leaving
            // with back instead keeps the Activity default result, RESULT_CANCELED, with no
            // extras.
            setResult(RESULT_OK, new Intent().putExtra("account", staff.getAccount()).putExtra("name", staff.getName()));
            finish();
        });
        ((RecyclerView) findViewById(R.id.complaintrv)).setAdapter(mAdapter);
        // The list comes from getDatas of the response and replaces the adapter's data in one
        // step.
        Api.getInstance(2).getStaffList(SmartApplication.getInstance().getUser_2().getVcode())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StaffBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<StaffBean> response) {
                        mAdapter.setNewData(response.getDatas());
                    }
                });
    }

    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }
}
