/*
 * Lets the user search video monitors by keyword, showing their search history from the server
 * until a result arrives. initHistory loads the history into historyStrs, which the history list
 * adapter shares. Tapping an entry or submitting text calls searchResult, whose response fills
 * videoMonitors for the two-column grid, switches to the results pane and reloads the history.
 * Deleting one entry or clearing all sends a request and trims historyStrs once it returns.
 * Network callbacks change the lists and post every view change through runOnUiThread.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.adapter.GridSpacingItemDecoration;
import com.dravevel.adapter.SearchMonitorHistoryAdapter;
import com.dravevel.adapter.VideoMonitorAdapter;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.SearchHistoryStr;
import com.dravevel.entity.VideoMonitor;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.HttpResultBean;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetErrorHandle;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.LogUtils;
import com.dravevel.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Registers itself with the grid adapter in initMonitor, so grid taps arrive in onItemClick.
 */
public class MonitorSearchActivity extends BaseFragmentActivity implements VideoMonitorAdapter.OnItemClickListener {
    @BindView(R.id.searchET)
    EditText searchET;
    @BindView(R.id.searchHistoryLL)
    LinearLayout searchHistoryLL;
    @BindView(R.id.videoMonitorRV)
    RecyclerView videoMonitorRV;
    @BindView(R.id.cancelTV)
    TextView cancelTV;
    @BindView(R.id.backIV)
    ImageView backIV;
    @BindView(R.id.searchHistoryLV)
    ListView searchHistoryLV;
    private SearchMonitorHistoryAdapter searchHistoryAdapter;
    /**
     * Backs the history list: the adapter is built on this same list, and network callbacks clear,
     * refill and remove from it. The ids of its entries are what delete and clear-all send.
     */
    private List<SearchHistoryStr> historyStrs;
    private VideoMonitorAdapter videoMonitorAdapter;
    /**
     * Backs the results grid; searchResult clears and refills it in place, so the adapter holding
     * it only needs notifyDataSetChanged.
     */
    private List<VideoMonitor> videoMonitors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and initViews runs only afterwards because it
        // reads the @BindView fields.
        setContentView(R.layout.activity_monitor_search);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        historyStrs = new ArrayList<>();
        videoMonitors = new ArrayList<>();
        // The adapter starts empty; initHistory fills it once its request returns.
        searchHistoryAdapter = new SearchMonitorHistoryAdapter(this, R.layout.search_history_item, historyStrs);
        searchHistoryLV.setAdapter(searchHistoryAdapter);
        initHistory();
        initMonitor();
    }

    /**
     * Fetches the history for the current person; the class passed to NetCallback makes the
     * response's datas decode as SearchHistoryStr. It runs at start and again after every search
     * response. On failure or a server error it only logs, leaving the current history as it was.
     */
    private void initHistory() {
        //请求历史记录
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest(
                "http://203.0.113.10:10098/api/rest/monitor/getMonitorSearchList", "GET",
                new NetCallback(SearchHistoryStr.class) {
                    @Override
                    public void onResponse(HttpResultBean response) {
                        final List<SearchHistoryStr> list = response.getDatas();
                        LogUtils.i("list==" + list);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing first means a null datas gives an empty history rather than
                                // stale entries.
                                historyStrs.clear();
                                if (list != null) {
                                    historyStrs.addAll(list);
                                }
                                // The adapter is re-set and refilled on the UI thread, then the
                                // delete and tap handlers are attached; history taps do nothing
                                // until this or backIV has run.
                                searchHistoryLV.setAdapter(searchHistoryAdapter);
                                searchHistoryAdapter.replaceAll(historyStrs);
                                setItemOnclickListener();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.i("DDDDDDDDDD");
                        e.printStackTrace();
                    }
                }, new NetErrorHandle() {
            @Override
            public void commonHandler(String msg, int msgType) {
                LogUtils.i("msg==" + msg + " type==" + msgType);
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                // values belongs to SuiNingAsynRequest; vcode and personId come from the user that
                // SmartApplication's getUser_2 returns.
                values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                values.put("personId", SmartApplication.getInstance().getUser_2().getPersonId());
                return values;
            }
        });
    }

    private void initMonitor() {
        videoMonitorAdapter = new VideoMonitorAdapter(this, R.layout.video_monitor_item, videoMonitors);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        videoMonitorRV.setLayoutManager(layoutManager);
        videoMonitorRV.addItemDecoration(new GridSpacingItemDecoration(2, 4, false));
        videoMonitorRV.setAdapter(videoMonitorAdapter);
        videoMonitorAdapter.setmItemClickListener(this);
    }

    /**
     * Attaches the delete and tap handlers for history rows; it is called after each history load
     * and when returning from results through backIV.
     */
    private void setItemOnclickListener() {
        searchHistoryAdapter.setOnItemClickListener(new SearchMonitorHistoryAdapter.OnItemClickListener() {
            @Override
            public void onDeleteIVClicked(int position) {
                LogUtils.i("historyStrs===" + historyStrs);
                // The id is read now, before the request, because position may point at a
                // different entry once the list changes.
                final int id = historyStrs.get(position).getId();
                NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest(
                        "http://203.0.113.10:10098/api/rest/monitor/getMonitorList", "GET", new NetCallback() {
                    @Override
                    public void onResponse(JSONObject data) {
                        // Removes the first entry with that id; the break ends the for-each loop
                        // right after remove, since the next iteration step could throw
                        // ConcurrentModificationException.
                        for (SearchHistoryStr str : historyStrs) {
                            if (str.getId() == id) {
                                historyStrs.remove(str);
                                break;
                            }
                        }
                        refreshHistoryTexts(historyStrs);
                    }
                }, MonitorSearchActivity.this) {
                    @Override
                    public ContentValues getRequestValues() {
                        values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                        // type "1" with searchId is the request shape used both here and in
                        // clear-all; a search sends type "0" instead.
                        values.put("type", "1");
                        values.put("searchId", id + "");
                        return values;
                    }
                });
            }

            @Override
            public void onItemClicked(int position) {
                // A tapped history entry is copied into the box and searched directly, skipping
                // the empty check in startSearch.
                searchET.setText(historyStrs.get(position).getName());
                searchResult(historyStrs.get(position).getName());
            }
        });

    }

    /**
     * Does nothing while the adapter is null; otherwise the replace is posted to the UI thread
     * because callers run inside network callbacks.
     */
    private void refreshHistoryTexts(final List<SearchHistoryStr> list) {
        if (searchHistoryAdapter != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    searchHistoryAdapter.replaceAll(list);
                }
            });
        }
    }

    @OnClick(R.id.searchIV)
    public void search() {
        startSearch();
    }

    /**
     * Trims the box text; blank or whitespace-only input goes to LogUtils.t and no request is
     * sent.
     */
    public void startSearch() {
        String searchText = searchET.getText().toString().trim();
        if (TextUtils.isEmpty(searchText)) {
            LogUtils.t(this, "请输入搜索关键字");
            return;
        }
        searchResult(searchText);
    }

    /**
     * true shows the results grid and back icon and hides history and cancel; false restores the
     * history view. The change is posted to the UI thread so network callbacks can call this.
     */
    private void showOrHideSearchResult(final boolean isResultOK) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isResultOK) {
                    cancelTV.setVisibility(View.GONE);
                    backIV.setVisibility(View.VISIBLE);
                    searchHistoryLL.setVisibility(View.GONE);
                    videoMonitorRV.setVisibility(View.VISIBLE);
                } else {
                    cancelTV.setVisibility(View.VISIBLE);
                    backIV.setVisibility(View.GONE);
                    searchHistoryLL.setVisibility(View.VISIBLE);
                    videoMonitorRV.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends text as name with type "0". On response it reloads history, switches to the results
     * pane and replaces videoMonitors with data.monitorList.
     */
    private void searchResult(final String text) {
        //显示搜索列表框
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest(
                "http://203.0.113.10:10098/api/rest/monitor/getMonitorList", "GET", new NetCallback() {
            @Override
            public void onResponse(JSONObject data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // History is reloaded after each search response, posted to the UI thread.
                        initHistory();
                    }
                });
                LogUtils.i("searchData === " + data);
                JSONObject resultObj = data.getJSONObject("data");
                showOrHideSearchResult(true);
                JSONArray statisticsArr = resultObj.getJSONArray("monitorList");
                final List<VideoMonitor> list = new ArrayList<>();
                if (statisticsArr != null && statisticsArr.size() > 0) {
                    list.addAll(JSON.parseArray(statisticsArr.toJSONString(), VideoMonitor.class));
                }
                // The list is replaced and notified on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before refilling, so a missing or empty monitorList leaves an empty grid
                        // rather than the previous results.
                        videoMonitors.clear();
                        videoMonitors.addAll(list);
                        videoMonitorAdapter.notifyDataSetChanged();
                    }
                });
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                values.put("type", "0");
                values.put("personId", SmartApplication.getInstance().getUser_2().getPersonId());
                values.put("name", text);
                return values;
            }
        });
    }

    @OnClick(R.id.clearAllTV)
    public void clearAll() {
        // Returning on empty history also keeps the id string below non-empty, so substring never
        // gets an end index of -1.
        if (historyStrs == null || historyStrs.size() == 0) {
            return;
        }
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest(
                "http://203.0.113.10:10098/api/rest/monitor/getMonitorList", "GET", new NetCallback() {
            @Override
            public void onResponse(JSONObject data) {
                // Local history is cleared only after the server has responded.
                historyStrs.clear();
                refreshHistoryTexts(historyStrs);
            }
        }, MonitorSearchActivity.this) {
            @Override
            public ContentValues getRequestValues() {
                values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                values.put("type", "1");
                // Joins all ids with commas, then drops the trailing one: ids 3 and 7 build "3,7,"
                // and become "3,7".
                String ids = "";
                for (SearchHistoryStr str : historyStrs) {
                    ids += str.getId() + ",";
                }
                ids = ids.substring(0, ids.length() - 1);
                values.put("searchId", ids);
                return values;
            }
        });
    }

    @OnClick(R.id.backIV)
    public void backIV() {
        // Going back from results shows the history again and re-attaches its handlers.
        showOrHideSearchResult(false);
        setItemOnclickListener();
    }

    @OnClick(R.id.cancelTV)
    public void back() {
        finish();
    }

    @Override
    public void onItemClick(int position) {
        // Opens the player with the tapped monitor's url; position indexes videoMonitors, the list
        // the grid adapter shows.
        CommonUtils.goToVideoPlayer(this, videoMonitors.get(position).getUrl(), true, "视频监控");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter on key release runs the same search as the icon, hides the keyboard and consumes
        // the event; all other keys go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            startSearch();
            Utils.hideInputWindow();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
