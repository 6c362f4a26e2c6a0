/*
 * Shows the details of one task in one of two layouts, chosen by the ELTYPE intent extra.
 * initViews reads that extra and the "jsonlist" extra, picks between the list and the top block,
 * and fills the list from the "taskInfo" array. initData then splits the comma-separated ELEXQ
 * extra and fills the header fields for the same mode. The type field is the state the two share,
 * so initViews has to run first.
 */
package com.dravevel.activity.elemanager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.Consts;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 今日概览详情界面
 */

public class EleTodayOverviewXqActivity extends BaseFragmentActivity {

    @BindView(R.id.headerTitleTV)
    TextView mTitle;
    @BindView(R.id.xq_img_head)
    ImageView mImgHead;          //头像
    @BindView(R.id.title_name1)
    TextView mTvname;           //名字
    @BindView(R.id.title_name2)
    TextView mTvDuty;          //职务
    @BindView(R.id.title_name4)
    TextView mTvRoutName;     //路线名称
    @BindView(R.id.title_name6)
    TextView mTvRoutPersion;    //人员路线
    @BindView(R.id.item_ll_head)
    LinearLayout mllHead;        //头像items
    @BindView(R.id.item_ll_route)
    LinearLayout mllRoute;       //路线名称
    @BindView(R.id.item_ll_persion)
    LinearLayout mllRoutePersion;  //人名路线
    @BindView(R.id.ele_query_rv)
    RecyclerView mRv;
    @BindView(R.id.ll_top)
    LinearLayout mllTop;
    @BindView(R.id.title_name3)
    TextView mTvPointName;
    /**
     * Raw comma-separated record from the ELEXQ extra; initData picks its fields out by position.
     */
    private String json = "";
    private BaseQuickAdapter<EleQuery,BaseViewHolder>mAdapter;
    /**
     * Mode from the ELTYPE extra: "1" selects the list layout, and any other value selects the
     * single-point layout.
     */
    private String type="";
    private String jsonlist="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ele_today_overview_xq);
        super.onCreate(savedInstanceState);
        // Must follow initViews, which sets type; with its default "" initData would always take
        // the non-"1" branch.
        initViews();
        initData();

    }

    private void initData() {
        try {
            json = getIntent().getStringExtra(Consts.ELEXQ);
            // Fields are read by index: 0 image, 2 name, 7 then 3 for the duty, 5 point name and
            // 10 route name, so at least 11 fields are needed. A shorter record or a missing extra
            // throws into the catch, and any views not yet filled stay unset.
            String[]items=json.split(",");
            if(type.equals("1")){
                mllRoute.setVisibility(View.GONE);
                mllRoutePersion.setVisibility(View.GONE);
                ImgUtils.showImageViewToCircle(this, R.drawable.mis_default_error, items[0], mImgHead);
                mTvname.setText(items[2]);
                mTvDuty.setText(items[7]+items[3]);
                mTvRoutName.setText(items[10]);
            }else{
                mTvRoutName.setText(items[10]);
                // With items 2, 7 and 3 as "A", "B" and "C", this shows "A(BC)".
                mTvRoutPersion.setText(items[2] + "(" + items[7] + items[3] + ")");
                mllHead.setVisibility(View.GONE);
                mTvPointName.setText(items[5]);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    private void initViews() {
        mTitle.setText("任务详情");              //标题

        jsonlist = getIntent().getStringExtra("jsonlist");
        // The ELTYPE extra is required, because type.equals below runs outside any try block.
        type = getIntent().getStringExtra(Consts.ELTYPE);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The list is parsed and filled below in both modes, even when it stays hidden.
        if (type.equals("1")){
            mRv.setVisibility(View.VISIBLE);
            mllTop.setVisibility(View.GONE);
        }else{
            mRv.setVisibility(View.GONE);
            mllTop.setVisibility(View.VISIBLE);
        }

        mAdapter = new BaseQuickAdapter<EleQuery, BaseViewHolder>(R.layout.item_ele_query, null) {
            @Override
            protected void convert(BaseViewHolder helper, EleQuery item) {
                // An empty name shows "未知"; otherwise the plan time goes in brackets, e.g.
                // "Gate(09:00)". The plan time itself is not checked.
                helper.setText(R.id.tv_pointname, EmptyUtils.isNotEmpty(item.getName())? item.getName()+"("+item.getPlanTime()+")":"未知");
                // Status codes 1 to 6 each have a label, and 4 and 5 append the finish time with
                // no separator. Any other value clears the text, including 0 for a missing status.
                if (item.getStatus()==1){
                    helper.setText(R.id.tv_stuts, "已取消");
                } else if(item.getStatus()==2){
                    helper.setText(R.id.tv_stuts, "执行中");
                } else if(item.getStatus()==3){
                    helper.setText(R.id.tv_stuts, "未开始");
                } else if(item.getStatus()==4){
                    helper.setText(R.id.tv_stuts, "按期完成"+item.getFinishTime());
                } else if(item.getStatus()==5){
                    helper.setText(R.id.tv_stuts, "延迟完成"+item.getFinishTime());
                } else if(item.getStatus()==6){
                    helper.setText(R.id.tv_stuts, "过期未完成");
                } else {
                    helper.setText(R.id.tv_stuts, "");
                }
            }
        };
        mRv.setAdapter(mAdapter);
        //显示数据
        try {
            String json = jsonlist;
            // Any exception here, including a missing "taskInfo" array, is caught below and leaves
            // the list empty.
            JSONObject jsonObject = JSONObject.parseObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("taskInfo");
            List<EleQuery>mDatas = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject recoded = jsonArray.getJSONObject(i);
                EleQuery recoded1= new EleQuery();
                // The playTime field becomes the finish time shown after statuses 4 and 5.
                // getIntValue gives 0 for a missing status.
                recoded1.setFinishTime(recoded.getString("playTime"));
                recoded1.setName(recoded.getString("pointName"));
                recoded1.setStatus(recoded.getIntValue("status"));
                recoded1.setPlanTime(recoded.getString("planTime"));
                mDatas.add(recoded1);
            }
            mAdapter.setNewData(mDatas);
        }catch (Exception e){
            e.printStackTrace();
        }



    }


    /**
     * Bound to the header back icon by the generated binding class.
     */
    @OnClick(R.id.headerBackIV)
    public void onViewClicked() {
        finish();
    }
    }
