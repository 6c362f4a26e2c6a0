/*
 * Shows the signed-in user's notices in a list, split into unread and read by a radio group.
 * initData attaches the adapter and the group listener. onResume and every tab change call
 * getNotice, which fetches with the current readState and replaces the adapter's data, so the list
 * follows the selected tab once the response arrives.
 */
package com.dravevel.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravevel.adapter.NotifyAdapter;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.Message;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotifyActivity extends ToolbarActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.notif_group_view)
    RadioGroup notifGroupView;
    @BindView(R.id.unread_view)
    RadioButton unreadView;
    @BindView(R.id.read_view)
    RadioButton readView;

    private NotifyAdapter adapter;
    private int readState = 0;//0 未读  1 已读

    @Override
    protected String getTitleText() {
        return "通知";
    }

    @Override
    protected void initData() {
        adapter = new NotifyAdapter(getContext());
        recyclerView.setAdapter(adapter);

        notifGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than unread_view selects 1. The adapter flag is set before
                // the fetch so rows are drawn with the new state.
                if (checkedId == R.id.unread_view) {
                    readState = 0;
                } else {
                    readState = 1;
                }
                adapter.setIsRead(readState);
                getNotice();
            }
        });

    }

    private void getNotice() {
        // The loading dialog is dismissed in onComplete, after onSuccess has handed the list to
        // the adapter.
        LoadingDialog.showDialogForLoading(getActivity());
        // The request runs on the io scheduler and delivers on the main thread. The person id and
        // vcode come from the application's stored user, and 100 is passed as a fixed last
        // argument.
        Api.getInstance(2).getNotice(SmartApplication.getInstance().getUser_2().getPersonId(), SmartApplication.getInstance().getUser_2().getVcode(), readState, 100).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Message>() {
            @Override
            protected void onSuccess(BaseResponse<Message> response) {
                adapter.setNewData(response.getData().getList());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here keeps the list current on every return to the screen, using whichever
        // tab was last selected.
        getNotice();
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.slmh_activity_notif;
    }
}
