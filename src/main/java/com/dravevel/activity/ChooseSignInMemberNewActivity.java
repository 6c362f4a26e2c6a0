/*
 * Lets the user pick one person from the list that the server returns for the caller's vcode and
 * the "SelectType" extra. Rows are marked as checked by comparing each id with the "PersionId"
 * extra. Tapping a row returns that person to the caller and closes the screen.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.SignMember;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 选择人员：列出 SelectType 类型的人员（PersionId 为已选的人），点选一人后以 resultCode 1 带回 "signMembers"
 */
public class ChooseSignInMemberNewActivity extends BaseActivity {

    /**
     * Created in initView; the click handler and the success callback both use it.
     */
    private BaseQuickAdapter<SignMember, BaseViewHolder> mAdapter;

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
        ((TextView) findViewById(R.id.headerTitleTV)).setText("选择人员");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        // Held as a string and compared with String.valueOf(id), so an id of 12 matches "12"; when
        // the extra is absent, no row is marked.
        final String hasChoice = getIntent().getStringExtra("PersionId");
        // Read once here; the request below sends a missing value as an empty string.
        String selectType = getIntent().getStringExtra("SelectType");
        // Passing null data makes the list start empty until the request succeeds.
        mAdapter = new BaseQuickAdapter<SignMember, BaseViewHolder>(R.layout.item_complaint, null) {
            @Override
            protected void convert(BaseViewHolder helper, SignMember item) {
                helper.setText(R.id.item_title, item.getName()).setText(R.id.item_content, item.getDuty())
                        .setText(R.id.item_time, item.getPhone()).setText(R.id.item_status, "已选")
                        .setGone(R.id.item_status, item.isChecked());
            }
        };
        // The choice is wrapped in a one-element list under "signMembers" with result code 1. The
        // caller therefore always receives a list, even though only one person can be chosen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<SignMember> members = new ArrayList<>();
            members.add(mAdapter.getItem(position));
            setResult(1, new Intent().putParcelableArrayListExtra("signMembers", members));
            finish();
        });
        ((RecyclerView) findViewById(R.id.complaintrv)).setAdapter(mAdapter);
        Api.getInstance(2).getSignMembers(SmartApplication.getInstance().getUser_2().getVcode(), selectType == null ? "" : selectType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SignMember>() {
                    @Override
                    protected void onSuccess(BaseResponse<SignMember> response) {
                        // Each member's checked flag is set before the list is shown, so convert
                        // can read isChecked for every row.
                        for (SignMember member : response.getDatas()) {
                            member.setChecked(String.valueOf(member.getId()).equals(hasChoice));
                        }
                        // getDatas is used both for the loop and for the adapter, so the adapter
                        // shows the same objects that were just flagged.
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
