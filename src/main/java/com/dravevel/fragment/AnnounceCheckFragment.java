/*
 * Reuses the editable info list to show the infos of the scenic area that are waiting for check.
 * It changes three things: the new-info button is hidden, the list is loaded by status instead of
 * by author, and a tap opens a pass / send back / detail dialog. A pass or a send back posts the
 * decision and then calls the inherited refresh to reload the list.
 */
package com.dravevel.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseObserver;
import com.dravevel.entity.MessageBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Infos waiting for check: each one is passed (published) or sent back, or its detail opened.
 */
public class AnnounceCheckFragment extends AnnounceEditFragment {

    @Override
    public void initView(View view) {
        // Builds the list and the new-info button first; newTV is only assigned inside the
        // parent's initView, so hiding it must come after.
        super.initView(view);
        newTV.setVisibility(View.GONE);
    }

    @Override
    protected Observable<BaseResponse<MessageBean>> load() {
        // A null personId with status "4" asks for every info waiting for check, whoever wrote it.
        return Api.getInstance(2).getPublishInfoList(SmartApplication.getInstance().getUser_2().getVcode(), null, "4");
    }

    @Override
    protected void onItem(final MessageBean bean) {
        // The positive button passes with status 1, the negative sends back with status 2, and the
        // neutral button opens the detail without changing the info.
        new AlertDialog.Builder(getActivity()).setTitle(bean.getTitle()).setMessage(bean.getContent())
                .setPositiveButton("通过", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        check(bean, 1);
                    }
                })
                .setNegativeButton("驳回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        check(bean, 2);
                    }
                })
                .setNeutralButton("详情", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openDetail(bean);
                    }
                }).show();
    }

    /**
     * The request runs on the io scheduler and its answer is handled on the main thread. Only
     * onSuccess is overridden here; on success the list is reloaded, so a checked info with its
     * new status no longer matches the status "4" query.
     */
    private void check(MessageBean bean, int status) {
        Api.getInstance(2).checkPublishInfo(bean.getId(), status, SmartApplication.getInstance().getUser_2().getPersonId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        ToastUtils.showShortToast("审核成功");
                        refresh();
                    }
                });
    }
}
