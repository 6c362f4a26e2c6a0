/*
 * Loads one complaint or suggestion by the id in the intent. When the reply arrives, it fills the
 * detail view with the entry's type, content, time, source and handled status. It plugs into
 * BaseActivity's hooks: a layout id, initView for the work, no presenter and two empty UI hooks.
 */
package com.dravevel.activity.advice;

import android.widget.TextView;

import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 投诉建议详情（extra "adaviceId"）
 */
public class AdviceQueryActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_advice_query;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.headerTitleTV)).setText("建议详情");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        // A missing id is sent as -1.
        Api.getInstance(2).getAdviceDetail(getIntent().getIntExtra("adaviceId", -1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AdviceList.DataBean.DatasBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<AdviceList.DataBean.DatasBean> response) {
                        // The detail reply carries one entry in data rather than a datas list.
                        AdviceList.DataBean.DatasBean advice = response.getData();
                        ((TextView) findViewById(R.id.item_title)).setText(ComUtils.getStatusTypeAdviceRight(advice.getType()));
                        ((TextView) findViewById(R.id.item_content)).setText(advice.getContent());
                        ((TextView) findViewById(R.id.item_time)).setText(advice.getCreateTime() + "   来自" + advice.getFrom());
                        ((TextView) findViewById(R.id.item_status)).setText(ComUtils.getStatusTypeAdvice(String.valueOf(advice.getIshandle())));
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
