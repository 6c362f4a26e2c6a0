/*
 * Shows statistics in a three-column grid. The layout supplies the recycler view, and initData
 * sets that view up. It then shows a loading dialog and requests data for the current user's vcode
 * on an IO thread. The results reach the adapter on the main thread.
 */
package com.dravevel.slm;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravevel.activity.SmartApplication;
import com.dravevel.adapter.ResouStatisAdapter;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.ResouStatisBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ResouUtils;
import com.dravevel.view.DividerGridItemDecoration;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResouStatisActivity extends ToolbarActivity {
    @Override
    protected int getLayoutResID() {
        return R.layout.layout_recycler_view;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ResouStatisAdapter resouAdapter;

    @Override
    protected String getTitleText() {
        return getString(R.string.resou_statis);
    }

    @Override
    protected void initData() {
        // The adapter is created and attached before the request starts, so onSuccess always has
        // an adapter to fill.
        resouAdapter = new ResouStatisAdapter();
        recyclerView.setAdapter(resouAdapter);
        // Three cells per row, separated by the dp_10 spacing added as an item decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setBackgroundColor(ResouUtils.getColor(R.color.color_ECF3F6));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(ResouUtils.getDimension(com.chad.library.R.dimen.dp_10)));

        // Shown before the request starts and dismissed in onComplete below.
        LoadingDialog.showDialogForLoading(this);
        // The request runs on Schedulers.io and results are observed on the main thread, because
        // adapter updates must happen on the UI thread.
        Api.getInstance(2).getResouStatis(SmartApplication.getInstance().getUser_2().getVcode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResouStatisBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<ResouStatisBean> response) {
                        // setNewData replaces the whole list with the response's datas.
                        resouAdapter.setNewData(response.getDatas());
                    }

                    @Override
                    public void onComplete() {
                        // The base observer's completion handling runs first, then the dialog is
                        // dismissed.
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }
}
