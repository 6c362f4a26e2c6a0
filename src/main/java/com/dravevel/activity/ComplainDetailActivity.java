/*
 * Shows a single complaint taken from the intent: its title, content, complainant, phone, time and
 * whether it has been handled.
 */
package com.dravevel.activity;

import android.widget.TextView;

import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.Complain;
import com.dravevel.scenic.lzgz.R;

/**
 * 投诉详情（extra "bundle" 中的 "complain"）
 */
public class ComplainDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_detail;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.headerTitleTV)).setText("投诉详情");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        // The caller must put a Bundle under "bundle" with a Parcelable Complain under "complain".
        // If either is missing, the setText calls below fail on null.
        Complain complain = getIntent().getBundleExtra("bundle").getParcelable("complain");
        ((TextView) findViewById(R.id.complaintitle)).setText(complain.getComplaintTitle());
        ((TextView) findViewById(R.id.complainContentTV)).setText(complain.getContent());
        ((TextView) findViewById(R.id.complainName)).setText("投诉人：" + complain.getComplaintUserName());
        ((TextView) findViewById(R.id.complainPhoneTV)).setText("联系电话：" + complain.getComplaintUserPhone());
        ((TextView) findViewById(R.id.complainReceivedTimeTV)).setText("投诉时间：" + complain.getComplaintTime());
        ((TextView) findViewById(R.id.complainProcessTV)).setText(complain.getIsHandle() == 1 ? "已处理" : "未处理");
    }

    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }
}
