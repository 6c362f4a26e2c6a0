/*
 * Binds boundary alarms to rows and also fetches them. load queries getYjList with the logged-in
 * user's vcode and a date range, runs the request on the io scheduler and delivers the rows to the
 * caller's Consumer on the main thread. The list tab, the map tab and OutPoliceAllActivity each
 * feed those rows into their own views. Request failures never reach the Consumer; they end as a
 * short toast.
 */
package com.dravevel.activity.outpolice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.outpolice.bean.OutPoliceBean;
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
import java.util.List;

/** Rows of boundary alarms: who, what, when, where. */
public class OutPoliceAdapter extends BaseQuickAdapter<OutPoliceBean, BaseViewHolder> {

    public OutPoliceAdapter() {
        // Starts with an empty list; callers fill it with setNewData.
        super(R.layout.item_out_police, new ArrayList<OutPoliceBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OutPoliceBean item) {
        // Each text field is shown as received, with no formatting of the time.
        helper.setText(R.id.out_name, item.getName())
                .setText(R.id.out_content, item.getContent())
                .setText(R.id.out_time, item.getTime())
                .setText(R.id.out_address, item.getAddress());
    }

    /** Loads the boundary alarms from startDate to endDate (yyyy-MM-dd) and hands them on on the main thread. */
    public static Disposable load(String startDate, String endDate, final Consumer<List<OutPoliceBean>> onData) {
        // Returns the subscription so the caller can dispose of it; the rows are
        // response.getDatas(), handed over unchanged.
        return Api.getInstance(2).getYjList(SmartApplication.getInstance().getUser_2().getVcode(), startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<OutPoliceBean>>() {
                    @Override
                    public void accept(BaseResponse<OutPoliceBean> response) throws Exception {
                        onData.accept(response.getDatas());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShortToast(ExceptionHelper.handleException(throwable));
                    }
                });
    }
}
