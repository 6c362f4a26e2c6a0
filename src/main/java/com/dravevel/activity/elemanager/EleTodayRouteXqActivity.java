/*
 * Shows a person's task route and the check state of each point on it. initViews fills the header
 * from the comma-separated ELEXQ extra, reads the task id and sets up an adapter over mDatas.
 * onCreate then passes that id to getData, whose success callback appends the parsed points to the
 * same list and refreshes the adapter. Rows with status 3 are marked orange as not yet checked;
 * all other rows use the row's original icon and color.
 */
package com.dravevel.activity.elemanager;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.entity.EleUnfinishRout;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.Consts;
import com.dravevel.util.ImgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 二级列表　未巡检路线详情
 */

public class EleTodayRouteXqActivity extends BaseFragmentActivity {

    @BindView(R.id.y_tv_name)
    TextView yTvName;
    @BindView(R.id.y_tv_duty)
    TextView yTvDuty;
    @BindView(R.id.y_tv_route)
    TextView yTvRoute;

    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.headerTitleTV)
    TextView mTvTitle;

    @BindView(R.id.ac_electron_routxq_rv)
    RecyclerView mRv;

    private BaseQuickAdapter<EleUnfinishRout.DatasBean, BaseViewHolder> mAdapter;
    /**
     * The same list instance the adapter was built with, so appending to it and calling
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<EleUnfinishRout.DatasBean> mDatas;
    private String json="";
    /**
     * Defaults to 0 when the TASKID extra is missing.
     */
    private int taskid;     //任务id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_eletodayroute_xq);
        super.onCreate(savedInstanceState);
        initViews();
        // Must follow initViews, which reads taskid from the intent.
        getData(taskid);
    }

    private void initViews() {

        mDatas = new ArrayList<>();
        taskid= getIntent().getIntExtra(Consts.TASKID,0);
        json = getIntent().getStringExtra(Consts.ELEXQ);
        // Uses the same positional layout as the overview screen: index 0 image, 2 name, 7 then 3
        // for the duty, and 10 route. A record with fewer than 11 fields throws here, with no
        // catch around it.
        String[] items = json.split(",");
        String img=items[0]; //图片
        String name=items[2];
        String duty=items[7]+items[3];
        String rout=items[10];

        ImgUtils.showImageViewToCircle(this, R.drawable.mis_default_error, img, mImgHead); //图片
        yTvName.setText(name);      //名称
        yTvDuty.setText(duty);   //职务
        yTvRoute.setText(rout);    //路线
        mTvTitle.setText("任务详情");

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<EleUnfinishRout.DatasBean, BaseViewHolder>(R.layout.item_unroutexq, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, EleUnfinishRout.DatasBean item) {
                helper.setText(R.id.yyy_ytv_name, item.getName());
                ImageView topView = helper.getView(R.id.img_top);
                TextView timeView = helper.getView(R.id.yyy_ytv_time);
                // On a row's first bind, its original text colors and icon are kept in view tags.
                // A recycled row that was shown orange can then be put back when it holds another
                // status.
                if (timeView.getTag(R.id.yyy_ytv_time) == null) {
                    timeView.setTag(R.id.yyy_ytv_time, timeView.getTextColors());
                    topView.setTag(R.id.img_top, topView.getDrawable());
                }
                // Status 3 means not yet checked: a saveTime of "08:30" gives "08:30  未巡检" in
                // orange. Any other status shows "已经巡检" with the original look.
                if (item.getStatus() == 3) {
                    helper.setImageResource(R.id.img_top, R.mipmap.yorange);
                    helper.setTextColor(R.id.yyy_ytv_time, getResources().getColor(R.color.orige));
                    helper.setText(R.id.yyy_ytv_time, item.getSaveTime() + "  未巡检");
                } else {
                    topView.setImageDrawable((Drawable) topView.getTag(R.id.img_top));
                    timeView.setTextColor((ColorStateList) timeView.getTag(R.id.yyy_ytv_time));
                    helper.setText(R.id.yyy_ytv_time, item.getSaveTime() + "  已经巡检");

                }

            }
        };
        mRv.setAdapter(mAdapter);
    }
    
    //请求数据 进入页面直接请求全部巡检点的数据
    private void getData(int taskid) {
        RequestData.getAllTaskInfo(taskid, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    EleUnfinishRout mDatased = JSONObject.parseObject(result,EleUnfinishRout.class);
                    // Results are appended to mDatas, which is never cleared. A null datas list
                    // throws and is caught below, leaving the list unchanged.
                    if(mDatased.getDatas().size()>0){
                        for (int i = 0; i <mDatased.getDatas().size(); i++) {
                            EleUnfinishRout.DatasBean eleqdatas=mDatased.getDatas().get(i);
                            mDatas.add(eleqdatas);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // A failed request leaves the list empty and shows no message.
            @Override
            public void onFail() {

            }

            @Override
            public void onFinish() {

            }
        });

    }


    @OnClick(R.id.headerBackIV)
    public void onViewClicked() {

        finish();

    }
}
