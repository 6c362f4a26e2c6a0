/*
 * Shows the detail of one notice. initData sets up an image grid, reads the Message passed in the
 * intent under "msg", and requests the full notice on an IO thread, handling the reply on the main
 * thread. On success bingdData fills the four text views and any images go to the adapter. Tapping
 * an image opens the big-image page at that position. A loading dialog is shown before the request
 * and cancelled in the observer's onComplete.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.adapter.AnnounceInfoPicAdapter;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.Message;
import com.dravevel.entity.MessageBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ResouUtils;
import com.dravevel.view.DividerGridItemDecoration;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * @describe 通告详情
 */

public class AnnounceInfodetailActivity extends ToolbarActivity {
    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.name_view)
    TextView nameView;
    @BindView(R.id.date_view)
    TextView dateView;
    @BindView(R.id.content_view)
    TextView contentView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created in initData before the request starts, so the success callback and the click
     * listener can both use it.
     */
    private AnnounceInfoPicAdapter picAdapter;

    @Override
    protected String getTitleText() {
        return "详情";
    }

    @Override
    protected void initData() {
        picAdapter = new AnnounceInfoPicAdapter();
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hands over the adapter's whole image list and the tapped index, so the viewer
                // can open at that image; the cast needs the adapter's backing list to be an
                // ArrayList at runtime.
                CommonUtils.gotoBigimgPage(getContext(), position, (ArrayList) picAdapter.getData());
            }
        });
        recyclerView.setAdapter(picAdapter);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(ResouUtils.getDimension(com.chad.library.R.dimen.dp_10)));
        // The caller must put a Message under "msg"; if it is missing, msg is null and the request
        // below throws.
        Message msg = getIntent().getParcelableExtra("msg");
        LoadingDialog.showDialogForLoading(getActivity());
        // The detail is looked up by the message's info type, its numeric id converted to a
        // string, and the logged-in user's person id.
        Api.getInstance(2).getNoticeDetail(msg.getInfoType(), String.valueOf(msg.getId()),
                SmartApplication.getInstance().getUser_2().getPersonId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<MessageBean> response) {
                        MessageBean bean = response.getData();
                        bingdData(bean);
                        // The adapter data is replaced only when the notice has images; an empty
                        // list leaves the grid with its initial empty data.
                        if (!bean.getImageList().isEmpty()) {
                            picAdapter.setNewData(bean.getImageList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    private void bingdData(MessageBean bean) {
        titleView.setText(bean.getTitle());
        // The publisher and date get fixed Chinese label prefixes, while the title and content are
        // shown as they arrive.
        nameView.setText("发布人：" + bean.getAuthor());
        dateView.setText("发布日期：" + bean.getPublishTime());
        contentView.setText(bean.getContent());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_announce_detai;
    }
}
