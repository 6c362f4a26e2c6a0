/*
 * Loads the alarm events for the logged-in user's vcode through getPoliceList on the io scheduler.
 * On the main thread it replaces the whole adapter list with the result, or shows a toast on
 * failure. Each row shows name, date, address and a status label, and its two buttons pass the
 * event id on to the next screen. The list loads once in initView and again only after the update
 * screen returns result code 9.
 */
package com.dravevel.activity.police;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.police.bean.EventUpdateBean;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.http.ExceptionHelper;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 预警报警: the alarm events of the scenic area. Each opens its command centre (chat and live
 * video) or its update (route from the user's place, result); an update done reloads the list.
 */
public class PoliceMainActivity extends BaseActivity {
    /**
     * Request code of the update screen, checked in onActivityResult.
     */
    private static final int UPDATE = 1;
    private BaseQuickAdapter<EventUpdateBean, BaseViewHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_police_main;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.headerTitleTV)).setText("预警报警");
        findViewById(R.id.headerBackIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter starts with an empty list until getData fills it.
        mAdapter = new BaseQuickAdapter<EventUpdateBean, BaseViewHolder>(R.layout.item_police, new ArrayList<EventUpdateBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, final EventUpdateBean item) {
                // Status is text: "5" shows 已关闭 (closed), "4" shows 处理中 (in progress), and
                // anything else, null included, shows 未处理 (not handled).
                helper.setText(R.id.police_name, item.getName())
                        .setText(R.id.police_time, item.getEventdate())
                        .setText(R.id.police_address, item.getAddress())
                        .setText(R.id.police_status, "5".equals(item.getStatus()) ? "已关闭" : "4".equals(item.getStatus()) ? "处理中" : "未处理");
                // Listeners are set again each time a row is bound, so they always refer to that
                // row's current item.
                helper.setOnClickListener(R.id.police_centre, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PoliceMainActivity.this, CommandCentreActivity.class);
                        intent.putExtra("eventid", item.getId());
                        intent.putExtra("rtmpUrl", item.getRtmpUrl());
                        startActivity(intent);
                    }
                });
                helper.setOnClickListener(R.id.police_update, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user's position is read at tap time, not when the list was loaded.
                        User user = SmartApplication.getInstance().getUser_2();
                        Intent intent = new Intent(PoliceMainActivity.this, UpdataPoliceActivity.class);
                        intent.putExtra("eventid", item.getId());
                        intent.putExtra("mLat", user.getLatitude());
                        intent.putExtra("mLon", user.getLongitude());
                        startActivityForResult(intent, UPDATE);
                    }
                });
            }
        };
        ((RecyclerView) findViewById(R.id.police_rv)).setAdapter(mAdapter);
        // Runs after the adapter is attached to the RecyclerView, since the result goes straight
        // into mAdapter.
        getData();
    }

    private void getData() {
        Api.getInstance(0).getPoliceList(SmartApplication.getInstance().getUser_2().getVcode())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<EventUpdateBean>>() {
                    @Override
                    public void accept(BaseResponse<EventUpdateBean> response) throws Exception {
                        // Replaces the list rather than merging, so a reload drops rows the server
                        // no longer returns.
                        mAdapter.setNewData(response.getDatas());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure, the rows already shown stay as they are.
                        ToastUtils.showShortToast(ExceptionHelper.handleException(throwable));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must hold; any other result code, including RESULT_CANCELED (0), leaves the
        // list as it is.
        if (requestCode == UPDATE && resultCode == 9) {
            getData();
        }
    }
}
