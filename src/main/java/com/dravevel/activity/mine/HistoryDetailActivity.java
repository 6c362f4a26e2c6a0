/*
 * Plays back one person's recorded location track for a single day on an AMap map. The id and date
 * come from the launching intent; a request fetches the points, handleTrilData parses them and
 * initTrail draws a polyline, fits the camera and resets playback. Pressing play lazily creates a
 * SmoothMoveMarker that walks the points still held in subList, while a background thread advances
 * the progress bar by countTime every sleepTime seconds whenever isPlaying is true. The speed
 * buttons rebuild subList from the marker's current position and rescale playTotalTime, playedTime
 * and countTime so the bar stays in step with the marker; picking both a begin and an end time
 * refetches the track for that window.
 */
package com.dravevel.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.mine.bean.HistoryDetail;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.Consts;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryDetailActivity extends BaseFragmentActivity {
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightIV)
    ImageView headerRightIV;
    @BindView(R.id.speedTV)
    TextView speedTV;
    @BindView(R.id.preIV)
    ImageView preIV;
    @BindView(R.id.playPauseIV)
    ImageView playPauseIV;
    @BindView(R.id.nextIV)
    ImageView nextIV;
    @BindView(R.id.mapMV)
    MapView mapMV;
    @BindView(R.id.beginTimeTV)
    TextView beginTimeTV;
    @BindView(R.id.endTimeIV)
    ImageView endTimeIV;
    @BindView(R.id.endTimeTV)
    TextView endTimeTV;
    @BindView(R.id.timeIntervalTV)
    TextView timeIntervalTV;
    @BindView(R.id.playPB)
    ProgressBar playPB;
    @BindView(R.id.nameTV)
    TextView nameTV;

    private AMap aMap;
    /**
     * Every parsed point of the current track; subList is refilled from it after a load and when
     * playback reaches the end.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * Points the marker still has to travel; changeSpeed replaces it with its own tail and puts
     * the marker's current position first, so it shrinks with each speed change made during
     * playback.
     */
    private List<LatLng> subList = new ArrayList<>();
    private Polyline polyline;
    private SmoothMoveMarker smoothMarker;// 平滑移动的实现类
    private double distanceToDes;// 到终点的剩余距离
    /**
     * -1 means the total has not been captured yet; the first move callback stores the distance it
     * reports, and reaching the end sets it back to -1.
     */
    private double totalDistance = -1;// 总路程长
    private volatile boolean isPlaying;// 是否正在播放移动
    /**
     * Indexes both speedAry and the labels in setSpeedText, so it must stay within 0 to 3; speed2
     * and speedHalf stop at those ends.
     */
    private int speedIndex = 1;// 当前移动速度所在的下标
    private float[] speedAry = {1, 2, 4, 8};//速度的倍数组
    private volatile float playTotalTime;// 定义移动动画所花的时间
    /**
     * Together with playTotalTime this drives the bar as ceil(100 * playedTime / playTotalTime),
     * e.g. 5 of 20 seconds gives 25.
     */
    private volatile float playedTime;// 当前移动动画已经执行的时间
    private boolean isProgressOn = true;// 是否执行进度条线程
    private Thread progressThread;// 进度条线程
    private float sleepTime = 0.1f;// 进度条线程休眠的时间
    /**
     * Amount each progress tick adds to playedTime; it equals sleepTime at the starting rate and
     * changeSpeed scales it so the bar reaches 100 when the marker's new duration ends.
     */
    private volatile float countTime = 0.1f;// 执行的时间
    private String dateStr;
    private int id;
    private String beaginHour = "";//开始小时
    private String beaginMinute = "";//开始分
    private String endHours = "";//结束小时
    private String endMinute = "";//结束分
    private String mBeaginStr = "";
    private String mEndStr = "";
    /**
     * playedTime as it was right after the last speed change; changeSpeed subtracts playedTime -
     * prePlayTime, the time played since then, from the old total.
     */
    private float prePlayTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_history_detail);
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapMV.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapMV.onPause();
    }

    @Override
    protected void onDestroy() {
        if (progressThread != null) {
            progressThread.interrupt();
        }
        mapMV.onDestroy();
        super.onDestroy();
    }

    private void initView(Bundle savedInstanceState) {
        headerTitleTV.setText("轨迹详情");
        // The day to query; showTimePicker also uses it as the date part of the begin and end
        // strings it builds.
        dateStr = getIntent().getStringExtra("date");
        // Falls back to 0 when the intent carries no id.
        id = getIntent().getIntExtra("id", 0);
        initPlayView();
        // The map is set up before the request is sent so that aMap exists when the response draws
        // the track.
        initMap(savedInstanceState);
        initHistory(dateStr);
        initProgressThread();
    }

    /**
     * 初始化播放相关控件
     */
    private void initPlayView() {
        try {
            nameTV.setText(getIntent().getStringExtra(Consts.HistoryDetailName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        playPB.setProgress(0);
    }

    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    private void initMap(Bundle savedInstanceState) {
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapMV.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapMV.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setCompassEnabled(true);
        // 改变地图中logo的位置，默认是底部居中
        aMap.getUiSettings().setLogoBottomMargin(-50);

        // Initial zoom only; a loaded track replaces it with a camera that fits the track's
        // bounds.
        CameraUpdate cu = CameraUpdateFactory.zoomTo(16);
        aMap.moveCamera(cu);
    }

    /**
     * 获取历史记录
     *
     * @param startDate
     */
    private void initHistory(String startDate) {
        // Fetches the whole day's track and hands the parsed response to handleTrilData; onFail
        // and onFinish do nothing, so on failure the map keeps whatever was drawn before.
        RequestData.getPersonLocation(id, startDate, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String result) {
                JSONObject jb = JSONObject.parseObject(result);
                handleTrilData(jb);

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same as the one-argument form but limited to a window; start and end are the "date HH:mm:00"
     * strings built in showTimePicker.
     */
    private void initHistory(String start, String end) {
        RequestData.getPersonLocationTime(id, start, end, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String result) {
                JSONObject jb = JSONObject.parseObject(result);
                handleTrilData(jb);
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Only a non-empty data.datas array redraws the track and clears the toast text. A missing
     * data object or an empty array removes the current polyline, and the marker only when a
     * polyline existed, then toasts that the query returned no track.
     */
    private void handleTrilData(JSONObject jb) {
        JSONObject data = jb.getJSONObject("data");
        List<HistoryDetail> historyDetails = new ArrayList<>();
        String toast = "查询轨迹数据为空";
        if (data != null) {
            JSONArray datas = data.getJSONArray("datas");
            if (datas != null && datas.size() > 0) {
                // Each array element becomes a HistoryDetail whose latitude and longitude strings
                // are parsed in initTrail.
                historyDetails = JSON.parseArray(datas.toJSONString(), HistoryDetail.class);
                initTrail(historyDetails);
                LogUtils.e("datas===" + datas.toJSONString());
                toast = "";
            } else {
                if (polyline != null) {
                    polyline.remove();
                    if (smoothMarker != null) {
                        smoothMarker.stopMove();
                        smoothMarker.removeMarker();
                        smoothMarker = null;
                    }
                    isPlaying = false;
                    latLngs.clear();
                    subList.clear();
                }
            }
        } else {
            if (polyline != null) {
                polyline.remove();
                if (smoothMarker != null) {
                    smoothMarker.stopMove();
                    smoothMarker.removeMarker();
                    smoothMarker = null;
                }
                isPlaying = false;
                latLngs.clear();
                subList.clear();
            }
        }

        if (!TextUtils.isEmpty(toast)) {
            ToastUtils.showShortToast(toast);
        }
    }

    /**
     * Rebuilds latLngs and subList, replaces the polyline and fits the camera to every point with
     * 16 px padding. If a marker already exists it is given the new points and stopped so the next
     * play starts from the beginning; otherwise the marker is created on the first play.
     */
    private void initTrail(final List<HistoryDetail> historyDetails) {
        LogUtils.e(historyDetails.size() + " historyDetails==" + historyDetails.toString());
        latLngs.clear();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < historyDetails.size(); i++) {
            HistoryDetail h = historyDetails.get(i);

            // Double.parseDouble throws on a null or non-numeric coordinate, which ends this
            // method before anything is drawn.
            double latitude = Double.parseDouble(h.getLatitude());
            double longitude = Double.parseDouble(h.getLongitude());
            LatLng point = new LatLng(latitude, longitude);
            latLngs.add(point);
            builder.include(point);
        }
        subList.clear();
        subList.addAll(latLngs);
        if (polyline != null) {
            polyline.remove();
        }
        PolylineOptions mPolylineOptions = new PolylineOptions();
        mPolylineOptions.addAll(subList).width(10).color(getResources().getColor(R.color.textBlue));
        polyline = aMap.addPolyline(mPolylineOptions);
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 16);
        aMap.moveCamera(mCameraUpdate);
        if (smoothMarker != null) {
            // This local shadows the field; getSubList also animates the camera to the bounds of
            // the first and last points, overriding the fit made just above.
            List<LatLng> latLngs = getSubList();
            smoothMarker.setPoints(latLngs);// 设置平滑移动的轨迹list
            // Two seconds per point divided by the speed, as on the other paths, e.g. 30 points at
            // speed 2 give a 30 second run.
            speedIndex = 2;
            playTotalTime = Math.round(latLngs.size() * 2f / speedAry[speedIndex]);
            smoothMarker.setTotalDuration(Math.round(playTotalTime));
            smoothMarker.stopMove();
            isPlaying = false;
            playPauseIV.setImageResource(R.mipmap.touristhome_details_icon_play);
            totalDistance = -1;
        }
        playedTime = 0;
        prePlayTime = 0;
        countTime = sleepTime;

        // Posted to the UI thread because initTrail runs from the request callback. The first and
        // last entries exist because handleTrilData calls this only with a non-empty list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (playPB != null) {
                    playPB.setProgress(0);
                }
                if (speedTV != null) {
                    setSpeedText();
                }
                String s = historyDetails.get(0).getDateTime() + " 至 " + historyDetails.get(historyDetails.size() - 1).getDateTime();
                if (timeIntervalTV != null) {
                    timeIntervalTV.setText(s);
                }
            }
        });
    }

    @OnClick(R.id.headerReturnIV)
    public void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Interrupting the thread makes its sleep throw InterruptedException, whose handler clears
        // isProgressOn and ends the loop.
        progressThread.interrupt();
        super.onBackPressed();
    }

    @OnClick(R.id.beginTimeTV)
    public void beginTimeClick() {
        showTimePicker(0, beaginHour, beaginMinute);
    }

    /**
     * type 0 edits the begin time and any other value edits the end time. The wheel starts at the
     * previously picked hour and minute, or at the current time when none was picked yet.
     */
    public void showTimePicker(final int type, String hour, String minute) {
        TimePicker picker = new TimePicker(this, 3);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        if (EmptyUtils.isNotEmpty(hour)) {
            picker.setSelectedItem(Integer.parseInt(hour), Integer.parseInt(minute));
        } else {
            picker.setSelectedItem(currentHour, currentMinute);
        }
        picker.setTopLineVisible(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                if (type == 0) {
                    beaginHour = hour;
                    beaginMinute = minute;
                    LogUtils.e(hour + ":" + minute);
                    // Builds "dateStr HH:mm:00" so the begin and end values share the same date
                    // prefix.
                    mBeaginStr = dateStr + " " + hour + ":" + minute + ":" + "00";
                    beginTimeTV.setText(hour + "时" + minute + "分");
                } else {
                    endHours = hour;
                    endMinute = minute;
                    LogUtils.e(hour + ":" + minute);
                    mEndStr = dateStr + " " + hour + ":" + minute + ":" + "00";
                    endTimeTV.setText(hour + "时" + minute + "分");
                }
                // The track is refetched only once both ends are set. Strings are compared
                // character by character, which follows time order when the fields have equal
                // width, e.g. "09:30:00" sorts before "10:05:00"; a missing begin is reported
                // before a missing end.
                if (EmptyUtils.isNotEmpty(mBeaginStr) && EmptyUtils.isNotEmpty(mEndStr)) {
                    if (mBeaginStr.compareTo(mEndStr) > 0) {
                        ToastUtils.showShortToast("选择的开始日期不应晚于结束日期");
                    } else {
                        initHistory(mBeaginStr, mEndStr);
                    }
                } else {
                    if (EmptyUtils.isEmpty(mBeaginStr)) {
                        ToastUtils.showShortToast("请选择开始日期!!");
                    } else {
                        if (EmptyUtils.isEmpty(mEndStr)) {
                            ToastUtils.showShortToast("请选择结束日期!!");
                        }
                    }
                }

            }
        });
        picker.show();
    }

    @OnClick(R.id.endTimeTV)
    public void endTimeClick() {
        showTimePicker(1, endHours, endMinute);
    }

    /**
     * 加快速度
     */
    @OnClick(R.id.nextIV)
    public void speed2() {
        // At the last index (4x) nothing changes; each step doubles the rate through
        // changeSpeed(2f).
        if (speedIndex == speedAry.length - 1) {
            return;
        }
        speedIndex++;
        setSpeedText();
        if (smoothMarker != null) {
            changeSpeed(2f);
        }
    }

    /**
     * 减慢速度
     */
    @OnClick(R.id.preIV)
    public void speedHalf() {
        // At index 0 nothing changes; each step halves the rate through changeSpeed(0.5f).
        if (speedIndex == 0) {
            return;
        }
        speedIndex--;
        setSpeedText();
        if (smoothMarker != null) {
            changeSpeed(0.5f);
        }
    }

    /**
     * 改变速度
     *
     * @param hs 速度变化的倍数
     */
    private void changeSpeed(float hs) {
        // Restarts the remaining path from where the marker stands: the points after its current
        // index, with its current position put first, become the new subList, and the marker's
        // index is reset to that list.
        LatLng position = smoothMarker.getPosition();// 当前点的位置
        int index = smoothMarker.getIndex();// 当前Marker移动到点的index
        List<LatLng> tempLatLngs;
        tempLatLngs = subList.subList(index + 1, subList.size());// 获取剩下的点
        subList = tempLatLngs;
        subList.add(0, position);// 添加当前点
        smoothMarker.resetIndex();
        smoothMarker.setPoints(getSubList());
        // The marker is restarted only when it was moving, so a paused run stays paused at the new
        // speed.
        if (isPlaying) {
            smoothMarker.startSmoothMove();
        }

        // Worked example: total 20, played 5, prePlayTime 0, hs 2 gives scale 0.25, a new total of
        // (20 - 5) / 2 = 7.5, played 1.875 and countTime (7.5 - 1.875) / 7.5 * 0.1 = 0.075; 75
        // ticks then add the remaining 5.625 over 7.5 seconds.
        synchronized (this) {
            float hasPlayScale = playedTime / playTotalTime;//已经播放的比例
            LogUtils.e("老时间   playTotalTime===" + playTotalTime + " playedTime===" + playedTime + " hs===" + hs);
            //已经播放的时间按照原来的速度来算，后面播放的时间按现在的速度来算
            playTotalTime = (playTotalTime - (playedTime - prePlayTime)) / hs;

            LogUtils.e("新时间   playTotalTime===" + playTotalTime);
            playedTime = playTotalTime * hasPlayScale;
            prePlayTime = playedTime;
            countTime = (playTotalTime - playedTime) / playTotalTime * sleepTime;
        }
        // The marker's new duration covers only the remaining points, matching the rescaled
        // playTotalTime.
        smoothMarker.setTotalDuration(Math.round(playTotalTime));
    }

    private void setSpeedText() {
        // Labels follow speedIndex 0 to 3; with no default case an index outside that range leaves
        // the text as it was.
        switch (speedIndex) {
            case 0:
                speedTV.setText("缓速");
                break;
            case 1:
                speedTV.setText("正常速度");
                break;
            case 2:
                speedTV.setText("2倍速度");
                break;
            case 3:
                speedTV.setText("4倍速度");
                break;
        }
    }


    private void initProgressThread() {
        // Created at most once per activity; it runs until onBackPressed or onDestroy interrupts it.
        if (progressThread == null) {
            progressThread = new Thread() {
                @Override
                public void run() {
                    while (isProgressOn) {
                        try {
                            // Ticks every sleepTime seconds, 100 ms with the field's value.
                            sleep((int) (sleepTime * 1000));
                            if (isPlaying) {
                                synchronized (HistoryDetailActivity.this) {
                                    playedTime += countTime;
                                }
                                // Rounds up, so any progress past a whole percent shows the next
                                // one, e.g. 1.875 of 7.5 gives 25 and 1.9 gives 26.
                                int progress = (int) Math.ceil(100 * playedTime / playTotalTime);
                                if (playPB != null) {
                                    playPB.setProgress(progress);
                                }
                            }
                        } catch (InterruptedException e) {
                            isProgressOn = false;
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
        progressThread.start();
    }

    /**
     * 播放和暂停播放
     */
    @OnClick(R.id.playPauseIV)
    public void playOrPause() {
        // Nothing to play until a track has loaded into subList.
        if (subList == null || subList.size() == 0) {
            ToastUtils.showShortToast("加载中，请稍后再试");
            return;
        }
        if (smoothMarker == null) {
            initSmoothMarker();
            smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
                @Override
                public void move(double v) {
                    // The listener reports the distance left to the last point; the first report
                    // is kept as totalDistance.
                    distanceToDes = v;
                    if (totalDistance == -1) {
                        totalDistance = distanceToDes;
                    }
                    // At the end everything is reset for a replay from the start: playTotalTime
                    // becomes round(points * 2 / speed), e.g. 30 points at speedIndex 1 (speed 2)
                    // give 30, countTime returns to sleepTime and subList is refilled from
                    // latLngs.
                    if (distanceToDes == 0) {
                        smoothMarker.stopMove();
                        totalDistance = -1;
                        isPlaying = false;
                        playedTime = 0;
                        prePlayTime = 0;
                        playPB.setProgress(0);
                        playTotalTime = Math.round((latLngs.size() * 2f) / speedAry[speedIndex]);
                        countTime = sleepTime;
                        subList.clear();
                        subList.addAll(latLngs);
                        smoothMarker.setPoints(getSubList());
                        smoothMarker.resetIndex();
                        smoothMarker.setTotalDuration(Math.round(playTotalTime));
                        // Only the button image change is posted to the UI thread; the other
                        // resets above run directly in the listener.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                playPauseIV.setImageResource(R.mipmap.touristhome_details_icon_play);
                            }
                        });
                    }
                }
            });
        }

        // Toggles between stopping and starting the marker; the progress thread follows isPlaying.
        if (isPlaying) {
            smoothMarker.stopMove();
            isPlaying = false;
            playPauseIV.setImageResource(R.mipmap.touristhome_details_icon_play);
        } else {
            smoothMarker.startSmoothMove();
            isPlaying = true;
            playPauseIV.setImageResource(R.mipmap.touristhome_details_icon_pause);

        }
    }

    /**
     * Builds the marker on the existing map with an inflated layout as its icon. playTotalTime and
     * the marker's duration are both round(points * 2 / speed), e.g. 30 points at
     * speedIndex 1 (speed 2) give 30 seconds for both.
     */
    private void initSmoothMarker() {
        smoothMarker = new SmoothMoveMarker(aMap);
        // 设置滑动的图标
        View view = View.inflate(this, R.layout.admin_header_position_item, null);
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromView(view));

        // 取轨迹点的第一个点 运动到最后一个点
        List<LatLng> latLngs1 = getSubList();
        smoothMarker.setPoints(latLngs1);// 设置平滑移动的轨迹list
        playTotalTime = Math.round(latLngs1.size() * 2f / speedAry[speedIndex]);
        smoothMarker.setTotalDuration(Math.round(playTotalTime));
    }

    /**
     * Returns an empty list when there is nothing left. Otherwise it animates the camera to the
     * bounds of the first and last remaining points with 50 px padding, asks SpatialRelationUtil
     * for the point nearest to the first one, writes the first point at the returned index and
     * returns a view of subList from that index to the end, so changes to either list show in the
     * other.
     */
    private List<LatLng> getSubList() {
        if (subList == null || subList.size() == 0) {
            return new ArrayList<>();
        }
        LatLngBounds mCameraUpdate = new LatLngBounds.Builder().include(subList.get(0)).include(subList.get(subList.size() - 1)).build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mCameraUpdate, 50));
        // 计算最短距离的点
        LatLng end = subList.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(subList, end);
        // 设置最近点
        subList.set(pair.first, end);
        List<LatLng> newList = subList.subList(pair.first, subList.size());// 从最近点截取到末尾
        return newList;
    }

}
