/*
 * Shows video monitors grouped into tabs. onCreate binds views, sets up the header and calls
 * getVideoList, whose response supplies one tab title per group and then triggers initViews to
 * build one fragment per title. The raw response is kept both in shared preferences and in mJson.
 * The more button passes mJson and the current page to MoreVideoActivity, and a matching result
 * from it moves the pager to the chosen page. Until a successful response arrives, titles is null
 * and no pages exist.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.fragment.VideoMonitorNewFragment;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class MonitorNewActivity extends BaseFragmentActivity {

    @BindView(R.id.headerRightIV)
    ImageView headerRightIV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.activity_video_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.activity_video_viewpager)
    ViewPager mViewPager;


    private FragmentPagerAdapter adapter;
    /**
     * Holds one fragment per tab, indexed by page; the adapter returns these instances instead of
     * creating new ones.
     */
    List<VideoMonitorNewFragment> mFgList = new ArrayList<>();
    private String[] titles;
    /**
     * Empty until a response arrives and reset to empty on a parse failure; the more button checks
     * it before opening MoreVideoActivity.
     */
    private String mJson = "";
    /**
     * onActivityResult acts only on result code 101 together with REQUEST_CODE 1.
     */
    private final int RESULT_CODE = 101;
    private final int REQUEST_CODE = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_monitor_new);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        headerRightIV.setVisibility(View.VISIBLE);
        headerRightIV.setImageResource(R.mipmap.monitor_icon_search);
        headerTitleTV.setText("视频监控");
        getVideoList();
    }

    /**
     * Runs only after titles has been filled from the response; titles.length sets the number of
     * fragments, pages and tabs.
     */
    private void initViews() {

        for (int i = 0; i < titles.length; i++) {
            VideoMonitorNewFragment fragment = VideoMonitorNewFragment.newInstance(i);
            mFgList.add(fragment);
        }

        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFgList.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            // Shows the fragment on each instantiation, undoing the hide done by destroyItem when
            // a page is revisited.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getSupportFragmentManager().beginTransaction().show(fragment).commit();
                return fragment;
            }

            // Hides the fragment instead of calling super, so it is never detached or destroyed
            // and keeps its state while off screen.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                Fragment fragment = mFgList.get(position);
                getSupportFragmentManager().beginTransaction().hide(fragment).commit();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };

        // Setting the offscreen limit to the page count keeps every page loaded at once.
        mViewPager.setOffscreenPageLimit(titles.length);
        mViewPager.setAdapter(adapter);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // More than four groups make the tabs scroll: five titles scroll, while three share the
        // full width.
        if (titles.length > 4) {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);

    }

    public void getVideoList() {
        // Sends the value stored under "VOCODES" as the vcode parameter.
        OkHttpUtils.get().url("http://203.0.113.10:10098/api/rest/monitor/getMonitorGroup?")
                .addParams("vcode", SPUtil.getString("VOCODES"))
                .build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            // A failed request does nothing, so no tabs appear and mJson stays empty.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The raw body is cached and kept in mJson before parsing, so both hold it
                    // even when the code is not 0; a later exception clears mJson but leaves the
                    // preference copy.
                    SPUtil.remove("VideoListJson");
                    SPUtil.putString("VideoListJson", response);
                    mJson = response;
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    // Only a code of 0 builds the tabs; any exception here, such as from a missing
                    // code or datas field, lands in the catch, which clears mJson and shows a
                    // short toast.
                    if (jsonObject.getInteger("code") == 0) {
                        JSONArray data = jsonObject.getJSONArray("datas");
                        titles = new String[data.size()];
                        JSONObject data2;
                        for (int i = 0; i < data.size(); i++) {
                            data2 = data.getJSONObject(i);
                            // Each group's groupName becomes the tab title at the same index.
                            titles[i] = data2.getString("groupName");
                        }
                        initViews();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mJson = "";
                    ToastUtils.showShortToast("暂无数据!!");
                }
            }
        });
    }


    @OnClick({R.id.headerBackIV, R.id.headerRightIV, R.id.img_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.headerRightIV:
                Intent intent = new Intent(this, MonitorSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.img_more:
                if (EmptyUtils.isNotEmpty(mJson)) {
                    Intent moreIntent = new Intent(MonitorNewActivity.this, MoreVideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("videojson", mJson);
                    // The current page index goes along as itemid.
                    bundle.putInt("itemid", mViewPager.getCurrentItem());
                    moreIntent.putExtras(bundle);
                    startActivityForResult(moreIntent, REQUEST_CODE);
                } else {
                    ToastUtils.showShortToast("暂无数据!!");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            // Reads the chosen page from the "videopostion" extra, falling back to page 0 when it
            // is absent.
            int vposition = data.getIntExtra("videopostion", 0);
            mViewPager.setCurrentItem(vposition);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
