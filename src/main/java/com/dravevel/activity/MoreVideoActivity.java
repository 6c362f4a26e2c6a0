/*
 * Shows video group names in a four-column grid and returns the one the user picks. The caller
 * passes a JSON string in "videojson", whose datas array supplies each groupName, and the current
 * index in "itemid", which is drawn in the main color. Tapping a group sets result code 101 with
 * its index under "videopostion" and closes the screen. The back icon closes without setting a
 * result.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.scenic.lzgz.R;

import java.util.ArrayList;
import java.util.List;

public class MoreVideoActivity extends BaseFragmentActivity {

    @BindView(R.id.rv)
    RecyclerView rv;

    private String mJson = "";

    private List<String> mDatas;
    //视频类型适配器
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    /**
     * Index of the group highlighted as current; initData sets it from "itemid", defaulting to 0.
     */
    private int postion = 0;

    private final int RESULT_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_more_video);
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }


    private void initViews() {
        mDatas = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(layoutManager);
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_more, mDatas) {
            @Override
            protected void convert(final BaseViewHolder holder, String item) {
                // Only the row whose adapter position equals postion gets the main text color.
                TextView tv = holder.getView(R.id.btn_video);
                if (tv.getTag() == null) {
                    tv.setTag(tv.getTextColors());
                }
                if (postion == holder.getPosition()) {
                    holder.setTextColor(R.id.btn_video, getResources().getColor(com.dravevel.netutildemo.R.color.main));
                } else {
                    tv.setTextColor((ColorStateList) tv.getTag());
                }
                holder.setText(R.id.btn_video, item);

            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("videopostion", postion);
                intent.putExtras(bundle);
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        rv.setAdapter(mAdapter);
    }

    private void initData() {
        try {
            // A missing extra, bad JSON or a missing datas array throws inside this try; the
            // exception is printed and notifyDataSetChanged is skipped.
            mJson = getIntent().getStringExtra("videojson");
            postion =getIntent().getIntExtra("itemid", 0);
            JSONObject jsonObject = JSONObject.parseObject(mJson);
            JSONArray datas = jsonObject.getJSONArray("datas");
            for (int i = 0; i < datas.size(); i++) {
                JSONObject item = datas.getJSONObject(i);
                String groupName = item.getString("groupName");
                mDatas.add(groupName);
            }
            // Called once after every groupName is added, so the adapter sees the full list at
            // once.
            mAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
