/*
 * Lists the infos published by the signed-in user and opens the matching screen for each. The list
 * is reloaded on every onResume, so returning from the editor or the detail screen shows current
 * data. load and onItem are the hooks that AnnounceCheckFragment overrides. refresh subscribes to
 * load and replaces the adapter's data with the answer's datas.
 */
package com.dravevel.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.AnnounceInfodetailActivity;
import com.dravevel.activity.NewInfoAnnounceActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseObserver;
import com.dravevel.entity.Message;
import com.dravevel.entity.MessageBean;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's own infos: "发布信息" writes a new one, a draft or one sent back opens for editing,
 * any other opens its detail.
 */
public class AnnounceEditFragment extends BaseV4Fragment {
    /**
     * Protected so a subclass can hide the new-info button after initView has assigned it.
     */
    protected View newTV;
    protected BaseQuickAdapter<MessageBean, BaseViewHolder> adapter;

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_announce_list, null);
    }

    @Override
    public void initView(View view) {
        newTV = view.findViewById(R.id.newTV);
        newTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extra type 1 opens the editor for a new info; onItem uses type 2 with the bean
                // to edit an existing one.
                startActivity(new Intent(getActivity(), NewInfoAnnounceActivity.class).putExtra("type", 1));
            }
        });
        adapter = new BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_announce) {
            @Override
            protected void convert(BaseViewHolder helper, MessageBean item) {
                // The status is used as an index into this array: 1 published, 2 sent back, 3
                // draft, 4 waiting for check; index 0 has an empty label. For example, status 3 at
                // publish time T shows "草稿  T".
                String[] states = {"", "已发布", "已驳回", "草稿", "待审核"};
                helper.setText(R.id.announceTitleTV, item.getTitle())
                        .setText(R.id.announceStateTV, states[item.getStatus()] + "  " + item.getPublishTime());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                // Dispatches through onItem so that a subclass can replace the tap action while
                // keeping the adapter.
                onItem(adapter.getItem(position));
            }
        });
        ((RecyclerView) view.findViewById(R.id.announceRV)).setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * setNewData replaces the whole list with the answer rather than appending to it.
     */
    protected void refresh() {
        load().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<MessageBean> response) {
                        adapter.setNewData(response.getDatas());
                    }
                });
    }

    protected Observable<BaseResponse<MessageBean>> load() {
        User user = SmartApplication.getInstance().getUser_2();
        // Filters by the user's personId and leaves status null, so the user's infos of every
        // status come back.
        return Api.getInstance(2).getPublishInfoList(user.getVcode(), user.getPersonId(), null);
    }

    protected void onItem(MessageBean bean) {
        // Only infos sent back (2) or drafts (3) open in the editor; published infos and those
        // waiting for check open read-only.
        if (bean.getStatus() == 2 || bean.getStatus() == 3) {
            startActivity(new Intent(getActivity(), NewInfoAnnounceActivity.class).putExtra("type", 2).putExtra("message", bean));
        } else {
            openDetail(bean);
        }
    }

    /**
     * The detail screen is given only the id and infoType, copied into a new Message and passed as
     * the "msg" extra.
     */
    protected void openDetail(MessageBean bean) {
        Message msg = new Message();
        msg.setId(bean.getId());
        msg.setInfoType(bean.getInfoType());
        startActivity(new Intent(getActivity(), AnnounceInfodetailActivity.class).putExtra("msg", msg));
    }
}
