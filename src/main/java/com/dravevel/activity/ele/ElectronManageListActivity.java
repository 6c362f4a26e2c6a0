/*
 * Shows the events from the event list request as two-line rows and opens an event's detail screen
 * on tap. onCreate builds the adapter once with no data. onResume fetches the list again, so
 * returning from the detail screen shows updated statuses. Each request's subscription is passed
 * to addDisposable from the base activity.
 */
package com.dravevel.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.elemanager.EleTodayCollectXqActivity;
import com.dravevel.entity.EleManaList;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Event management (extra Consts.ELELISTTYPE = Consts.ELEMANAGER): the events reported this month,
 * with their status; a row opens the event to assign or handle it.
 */
public class ElectronManageListActivity extends BaseFragmentActivity {
    private BaseQuickAdapter<EleManaList.DatasBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ele_list);
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.headerTitleTV)).setText("事件管理");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        // The adapter starts with a null list. Rows use the platform two-line layout, and
        // setNewData in onResume fills it.
        adapter = new BaseQuickAdapter<EleManaList.DatasBean, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, EleManaList.DatasBean item) {
                // ComUtils.getStatusType turns the numeric status into the text shown after the
                // event name.
                helper.setText(android.R.id.text1, item.getEventName() + "  " + ComUtils.getStatusType(item.getStatus()));
                helper.setText(android.R.id.text2, item.getTypeName() + "  " + item.getEventTime());
            }
        };
        // The row's event is read from the adapter's current list at click time. Its id is passed
        // under Consts.EleId.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, EleTodayCollectXqActivity.class)
                .putExtra(Consts.EleId, adapter.getItem(position).getId())));
        ((RecyclerView) findViewById(R.id.rv_ele_list)).setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the unit code and the current date from ComUtils.getNowData() are filled in; the
        // other three arguments are empty strings. On failure a toast appears and the list keeps
        // what it already showed.
        Api.getInstance(2).getEventList(SmartApplication.getInstance().getUser_2().getVcode(), "", "", ComUtils.getNowData(), "")
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> adapter.setNewData(list.getDatas()), e -> ToastUtils.showShortToast("加载失败"));
    }
}
