/*
 * Shows a video-monitor screen. On creation it requests the monitor list from a server, then fills
 * a ViewPager with pages and labels three tabs with counts taken from the response. The network
 * callback appends the parsed monitors to videoMonitors and fills titles. It then switches to the
 * UI thread to attach MonitorPagerAdapter, link the TabLayout to the pager and give each tab a
 * custom view. The header's right icon opens the search screen and the back icon closes this one.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.entity.VideoMonitor;
import com.dravevel.fragment.VideoMonitorFragment;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.LogUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MonitorActivity extends BaseFragmentActivity {

    @BindView(R.id.tabTitleTL)
    TabLayout tabTitleTL;//标题

    @BindView(R.id.videoMonitorVP)
    ViewPager videoMonitorVP;//内容

    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;

    @BindView(R.id.headerRightIV)
    ImageView headerRightIV;

    /**
     * Filled from the response; the same list is handed to every page fragment.
     */
    ArrayList<VideoMonitor> videoMonitors;
    /**
     * Holds the three count strings shown on the tabs, in order total, useful, bad; its size is
     * also the pager's page count, so it must be filled before the adapter is set.
     */
    private List<String> titles;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the view hierarchy already exists while the
        // base class runs; initViews comes after both because it uses the header, tab and pager
        // fields.
        setContentView(R.layout.activity_monitor);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        headerTitleTV.setText("视频监控");
        headerRightIV.setVisibility(View.VISIBLE);
        headerRightIV.setImageResource(R.mipmap.monitor_icon_search);
        videoMonitors = new ArrayList<>();
        titles = new ArrayList<>();
        initData();
    }

    private void initData() {
        SuiNingAsynRequest request = new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/monitor/getMonitorList",
                "GET", new NetCallback() {
            @Override
            public void onResponse(JSONObject data) {
                JSONObject jo = data.getJSONObject("data");
                LogUtils.i("jo===" + jo);
                // A missing "useful" or "count" counts as zero, so a partial response still yields
                // numbers; for example useful 8 and count 2 give tab counts 10, 8 and 2.
                int usefulCount = jo.getInteger("useful") != null ? jo.getInteger("useful") : 0;
                int badCount = jo.getInteger("count") != null ? jo.getInteger("count") : 0;
                final int totalCount = usefulCount + badCount;

                JSONArray jsonArray = jo.getJSONArray("monitorList");
                if(jsonArray != null && jsonArray.size() > 0) {
                    // The array is turned back into JSON text and parsed as VideoMonitor objects;
                    // when it is absent or empty the list stays empty but the three tabs are still
                    // built.
                    List<VideoMonitor> monitors = JSON.parseArray(jsonArray.toJSONString(), VideoMonitor.class);
                    for (int i = 0; i < monitors.size(); i++) {
                        videoMonitors.add(monitors.get(i));
                    }
                }

                final int finalUsefulCount = usefulCount;
                final int finalBadCount = badCount;
                // Adapter, tab and text view changes are posted with runOnUiThread so they touch
                // views on the main thread, whichever thread delivers the response.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    // 根据请求成功的结果更新tabtitle的个数结果

                    titles.add("" + totalCount);
                    titles.add("" +finalUsefulCount);
                    titles.add("" +finalBadCount);
                    videoMonitorVP.setAdapter(new MonitorPagerAdapter(getSupportFragmentManager(),videoMonitors));

                    tabTitleTL.setSelectedTabIndicatorColor(getResources().getColor(R.color.textBlue));
                    // Must follow setAdapter: the TabLayout creates one tab per adapter page, and
                    // getTabAt below relies on those tabs existing.
                    tabTitleTL.setupWithViewPager(videoMonitorVP);

                    for (int i = 0; i < titles.size(); i++) {
                        View tabContentView = View.inflate(MonitorActivity.this,R.layout.video_monitor_tab_item,null);
                        TextView tabDescTV = tabContentView.findViewById(R.id.descTV);
                        TextView countTV = tabContentView.findViewById(R.id.countTV);
                        countTV.setText(titles.get(i));
                        // The index picks the label: 0 for all monitors, 1 for normal, 2 for
                        // abnormal, matching the order the counts were added.
                        if(i == 0) {
                            tabDescTV.setText("监控:");
                        } else if(i == 1) {
                            tabDescTV.setText("正常:");
                        } else if(i == 2) {
                            tabDescTV.setText("异常:");
                        }
                        tabTitleTL.getTabAt(i).setCustomView(tabContentView);
                    }
                    }
                });
            }
        }, MonitorActivity.this) {
            @Override
            public ContentValues getRequestValues() {
                // Fills the request's inherited values container with the current user's vcode and
                // personId plus a fixed type of "0".
                values.put("vcode",SmartApplication.getInstance().getUser_2().getVcode());
                values.put("type","0");
                values.put("personId",SmartApplication.getInstance().getUser_2().getPersonId());

                return values;
            }
        };
         NetModel.getInstance().ascyRequestData(request);
    }



    /**
     * Creates a fresh VideoMonitorFragment per page, passing the whole monitor list and the page
     * index so the fragment can choose what to show.
     */
    class MonitorPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<VideoMonitor> videoMonitors;
        public MonitorPagerAdapter(FragmentManager fm,ArrayList<VideoMonitor> videoMonitors) {
            super(fm);
            this.videoMonitors = videoMonitors;
        }

        @Override
        public Fragment getItem(int position) {
            VideoMonitorFragment videoMonitorFragment = new VideoMonitorFragment();
            Bundle args = new Bundle();
            args.putParcelableArrayList("videoMonitors", videoMonitors);
            args.putInt("page",position);
            videoMonitorFragment.setArguments(args);
            return videoMonitorFragment;
        }

        @Override
        public int getCount() {
            // The page count follows the outer titles list, which holds 3 entries once the
            // response is handled.
            return titles.size();
        }
    }

    @OnClick(R.id.headerRightIV)
    public void jumpToSearch() {
        Intent intent = new Intent(this, MonitorSearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.headerBackIV)
    public void back() {
        finish();
    }

}
