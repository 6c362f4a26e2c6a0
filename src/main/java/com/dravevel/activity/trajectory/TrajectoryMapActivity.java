/*
 * Shows one person's patrol track for a chosen date on an AMap map and replays it with a marker
 * that slides along the route. getData fetches the points for eventDateTop. addPolylinessoild
 * draws them, sums the distance and fits the camera to the route. playOrPause creates the
 * SmoothMoveMarker lazily and toggles it between moving and stopped. The speed buttons call
 * changeSpeed, which trims subList to the part still to play and rescales the timing fields. A
 * background thread ticks every sleepTime seconds and, while isPlaying is set, advances playedTime
 * and the progress bar, so subList, latLngs and the time fields are state shared by the marker
 * callbacks, the clicks and that thread.
 */
package com.dravevel.activity.trajectory;

import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.amap.api.trace.TraceStatusListener;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.bean.EleTaskMeBean;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DateUtil;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.CenterDrawableTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrajectoryMapActivity extends BaseActivity {

    private MapView mapView;
    private AMap aMap;
    private UiSettings mUiSettings;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.advice_filter_time)
    CenterDrawableTextView mStartTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.speedTV)
    TextView speedTV;
    @BindView(R.id.playPB)
    ProgressBar playPB;
    @BindView(R.id.playPauseIV)
    ImageView playPauseIV;
    @BindView(R.id.nameTV)
    TextView nameTV;

    private boolean isPlaying;
    private String name = "", eventDateTop = "";
    private float distance;
    /**
     * Divisors for the replay duration, picked by speedIndex: initSmoothMarker uses size * 2 /
     * speedAry[speedIndex]. At the starting index 1 the divisor is 2, so a 30-point route gets a
     * duration of 30.
     */
    private float[] speedAry = new float[]{1, 2, 4, 8};
    /**
     * Also picks the label in setSpeedText; the speed buttons keep it within 0..3.
     */
    private int speedIndex = 1;
    /**
     * The year, month (1-12) and day the date picker opens at, updated on every pick.
     */
    private int eventYear, eventMonth, eventDay,persionId;
    private float playedTime;//已经播放时间
    private float playTotalTime;//播放总时长
    private boolean isProgressOn = true;
    /**
     * sleepTime is the progress thread's tick in seconds (it sleeps sleepTime * 1000 ms).
     * countTime is what each tick adds to playedTime; it starts equal to sleepTime and changeSpeed
     * rescales it.
     */
    private float sleepTime = 0.1f, countTime = sleepTime;
    private Thread progressThread;
    /**
     * playedTime as it stood at the last speed change; changeSpeed subtracts only the time played
     * since then from the remaining total.
     */
    private float prePlayTime;
    /**
     * -1 means not captured yet; the move listener stores the first distance the marker reports
     * and resets it when the route ends.
     */
    private double totalDistance = -1D;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = findViewById(R.id.map);
        // MapView must get onCreate before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        eventYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the +1 gives the 1-12 month the picker uses.
        eventMonth = calendar.get(Calendar.MONTH) + 1;
        eventDay = calendar.get(Calendar.DATE);
        // This yyyy-MM-dd string is the date sent with the route request.
        eventDateTop = getIntent().hasExtra("date") ? getIntent().getStringExtra("date") : DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        mStartTime.setText(eventDateTop);
        name = getIntent().getStringExtra("personName");
        nameTV.setText(name);
        // getData runs before initMap, yet its callbacks use aMap; they are delivered through the
        // main thread after onCreate returns, by which time aMap is set.
        getData();

        initMap();
    }

    /**
     * latLngs keeps the whole route so replay can restart from the beginning; subList holds the
     * points still to be played and is trimmed by changeSpeed and getSubList.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    private List<LatLng> subList = new ArrayList<>();


    /**
     * Requests the route for persionId (0 if the extra is missing) and eventDateTop. Code 0 with
     * at least one point draws the track. Any other reply or an error clears the map and subList
     * and centres on the user's stored location, so playOrPause then refuses to start.
     */
    private void getData() {
        tvDistance.setText("巡更里程：0公里");
        persionId = getIntent().getIntExtra("persionid", 0);
        Api.getInstance(2)
                .getMeRouteData(SmartApplication.getInstance().getUser_2().getVcode(), persionId+"", eventDateTop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EleTaskMeBean>() {
                    @Override
                    public void accept(EleTaskMeBean bean) throws Exception {
                        if (bean.getCode() == 0 && bean.getData().getDatas().size() > 0) {
                            addPolylinessoild(bean);
                        } else {
                            ToastUtils.showLongToast("暂无轨迹!");
                            aMap.clear();
                            subList.clear();
                            centerMap();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        centerMap();
                        aMap.clear();
                        subList.clear();
                        ToastUtils.showLongToast("暂无轨迹!");
                    }
                });

    }

    //实线
    public void addPolylinessoild(EleTaskMeBean bean) {
        try {
            aMap.clear();
            subList.clear();
            latLngs.clear();
            if (smoothMarker != null) {
                // The listener is removed before destroy so the old marker can no longer call back
                // into this activity.
                smoothMarker.setMoveListener(null);
                smoothMarker.destroy();
            }
            smoothMarker = null;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (playPB != null) {
                        playPB.setProgress(0);
                        isPlaying = false;
                        playPauseIV.setImageResource(R.mipmap.touristhome_details_icon_play);
                    }
                }
            });
            List<LatLng> listPoint = new ArrayList<>();
            distance = 0;
            LatLngBounds.Builder b = LatLngBounds.builder();
            // Each point adds the straight-line metres to the next point, so points A, B, C give
            // d(A,B) + d(B,C); the last point adds none. A coordinate string that does not parse
            // throws, and the catch below leaves the map and subList cleared.
            for (int i = 0; i < bean.getData().getDatas().size(); i++) {
                double la1 = Double.valueOf(bean.getData().getDatas().get(i).getLatitude());
                double lo1 = Double.valueOf(bean.getData().getDatas().get(i).getLongitude());
                int j = i + 1;
                if (j < bean.getData().getDatas().size()) {
                    double la2 = Double.valueOf(bean.getData().getDatas().get(j).getLatitude());
                    double lo2 = Double.valueOf(bean.getData().getDatas().get(j).getLongitude());
                    LatLng latlng1 = new LatLng(la1, lo1);
                    LatLng latlng2 = new LatLng(la2, lo2);
                    distance = distance + AMapUtils.calculateLineDistance(latlng1, latlng2);
                }
                LatLng l = new LatLng(la1, lo1);
                listPoint.add(l);
                b.include(l);
            }


            subList.addAll(listPoint);
            latLngs.addAll(listPoint);
            aMap.addPolyline(new PolylineOptions().
                    color(getResources().getColor(R.color.textBlue)).addAll(listPoint).useGradient(true).width(10));
            LatLngBounds build = b.build();
            // Fits every point into view with 150 px padding.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(build, 150));
            DecimalFormat decimalFormat = new DecimalFormat("0.000");
            // Distance is in metres, shown as kilometres with three decimals, e.g. 2500 becomes
            // "2.500".
            tvDistance.setText("巡更里程：" + decimalFormat.format(distance / 1000) + "公里");

            if (smoothMarker != null) {
                List<LatLng> subList = getSubList();
                smoothMarker.setPoints(subList);
                playTotalTime = subList.size();
                speedIndex = 2;
                smoothMarker.setTotalDuration(Math.round(playTotalTime));
                smoothMarker.stopMove();
                isPlaying = false;
                playPauseIV.setImageResource(R.mipmap.touristhome_details_icon_play);
                totalDistance = -1D;
            }
            // Resets the bar again after the new route is drawn.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (playPB != null) {
                        playPB.setProgress(0);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //将返回数据转换成 分段api接受格式
    public void TracePoints(List<TraceLocation> mTraceList) {

        LBSTraceClient lbsTraceClient;
        try {
            lbsTraceClient = LBSTraceClient.getInstance(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        lbsTraceClient.startTrace(new TraceStatusListener() {
            @Override
            public void onTraceStatus(List<TraceLocation> list, List<LatLng> list1, String s) {

            }
        });

        lbsTraceClient.queryProcessedTrace(1, mTraceList, 1, new TraceListener() {
            @Override
            public void onRequestFailed(int i, String s) {

            }

            @Override
            public void onTraceProcessing(int i, int i1, List<LatLng> list) {

            }

            @Override
            public void onFinished(int i, List<LatLng> list, int i1, int i2) {

            }
        });
        lbsTraceClient.stopTrace();

    }


    /**
     * Parses the logged-in user's stored coordinates and centres there at zoom 14; a missing or
     * bad value is caught and the camera stays where it was.
     */
    private void centerMap() {
        try {
            double latitude = Double.parseDouble(SmartApplication.getInstance().getUser_2().getLatitude());
            double longitude = Double.parseDouble(SmartApplication.getInstance().getUser_2().getLongitude());
            LatLng latLon = new LatLng(latitude, longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLon, 14));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        headerTitleTV.setText("巡更轨迹");
        // Starts the progress thread, which runs for the life of the activity.
        initProgressThread();
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // The guard keeps getMap and the UI settings to a single setup.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag ends the loop; interrupt wakes the thread from its sleep, and its
        // catch clears the flag as well.
        isProgressOn = false;
        if (progressThread != null) {
            progressThread.interrupt();
        }
        if (smoothMarker != null) {
            smoothMarker.setMoveListener(null);
            smoothMarker.destroy();
            smoothMarker = null;
        }
        mapView.onDestroy();
    }


    /**
     * The title is wired here but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.headerBackIV, R.id.advice_filter_time, R.id.headerTitleTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.advice_filter_time:
                DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                picker.setGravity(Gravity.BOTTOM);
                Calendar calendar = Calendar.getInstance();
                picker.setWidth(picker.getScreenWidthPixels());
                // The picker takes 1-based months and limits choices to a fixed start date through
                // today.
                picker.setRangeStart(2016, 10, 14);
                picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
                picker.setSelectedItem(eventYear, eventMonth, eventDay);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        LogUtils.e(year + "-" + month + "-" + day);
                        eventYear = Integer.parseInt(year);
                        eventMonth = Integer.parseInt(month);
                        eventDay = Integer.parseInt(day);
                        eventDateTop = year + "-" + month + "-" + day;
                        mStartTime.setText(eventDateTop);
                        getData();
                    }
                });
                picker.show();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trajectory_map;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initUIandEvent() {

    }

    @Override
    protected void deInitUIandEvent() {

    }


    @OnClick(R.id.nextIV)
    public void speed2() {
        if (speedIndex == speedAry.length - 1) {
            return;
        }
        speedIndex++;
        setSpeedText();
        if (smoothMarker != null) {
            changeSpeed(2);
        }
    }

    @OnClick(R.id.preIV)
    public void speedHalf() {
        if (speedIndex == 0) {
            return;
        }
        speedIndex--;
        setSpeedText();
        if (smoothMarker != null) {
            changeSpeed(0.5f);
        }
    }

    private void setSpeedText() {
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

    /**
     * Restarts the marker from where it is and rescales the time fields so the bar keeps its
     * fraction. Example with total 30, played 10, prePlayTime 0 and hs 2: the scale is 1/3, the
     * new total is (30 - 10) / 2 = 10, played becomes 3.33, and countTime becomes (10 - 3.33) / 10
     * * 0.1 = 0.0667. Ticks then cover the remaining 6.67 in 10 seconds, so the bar reaches 100
     * when the marker does.
     */
    private void changeSpeed(float hs) {
        LatLng curLatlng = smoothMarker.getPosition();
        int curIndex = smoothMarker.getIndex();
        // Keeps the points after the marker's current segment and puts its current position in
        // front. subList becomes a view over the old list's tail.
        subList = subList.subList(curIndex + 1, subList.size());
        subList.add(0, curLatlng);
        // The index is reset before new points are set so the marker starts at the first of them.
        smoothMarker.resetIndex();
        smoothMarker.setPoints(getSubList());
        if (isPlaying) {
            smoothMarker.startSmoothMove();
        }
        float playedScale = playedTime / playTotalTime;
        LogUtils.e("老时间   playTotalTime===" + playTotalTime + " playedTime===" + playedTime + " hs===" + hs);
        playTotalTime = (playTotalTime - (playedTime - prePlayTime)) / hs;
        LogUtils.e("新时间   playTotalTime===" + playTotalTime);
        playedTime = playTotalTime * playedScale;
        prePlayTime = playedTime;
        countTime = (playTotalTime - playedTime) / playTotalTime * sleepTime;
        smoothMarker.setTotalDuration(Math.round(playTotalTime));
    }

    @OnClick(R.id.playPauseIV)
    public void playOrPause() {
        if (subList == null || subList.size() == 0) {
            ToastUtils.showShortToast("加载中，请稍后再试");
            return;
        }

        // The marker and its listener are built on the first play after each load.
        if (smoothMarker == null) {
            initSmoothMarker();
            smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
                @Override
                public void move(double ds) {
                    //获取 distanceToDes
                    distanceToDes = ds;
                    if(totalDistance == -1){
                        totalDistance = ds;
                    }
                    // At zero the route has finished, so the counters and bar are reset and the
                    // duration is recomputed from the full route at the current speed, e.g. 30
                    // points at index 2 give 60 / 4 = 15.
                    if (distanceToDes == 0) {  //线路播放完
                        smoothMarker.stopMove();
                        totalDistance = -1D;
                        isPlaying = false;
                        playedTime = 0;
                        prePlayTime = 0;
                        playPB.setProgress(0);
                        playTotalTime = Math.round(latLngs.size() * 2 / speedAry[speedIndex]);
                        countTime = sleepTime;
                        final SmoothMoveMarker marker = smoothMarker;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If new data replaced the marker before this ran, the old marker
                                // is left alone.
                                if (marker != smoothMarker) {
                                    return;
                                }
                                // Reloads the whole route so the next play starts from the
                                // beginning.
                                subList.clear();
                                subList.addAll(latLngs);
                                marker.setPoints(getSubList());
                                marker.resetIndex();
                                marker.setTotalDuration(Math.round(playTotalTime));
                                playPauseIV.setImageResource(R.mipmap.touristhome_details_icon_play);
                            }
                        });
                    }
                }
            });
        }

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
     * Created by playOrPause, then destroyed and set to null when new data loads or the activity
     * is destroyed.
     */
    private SmoothMoveMarker smoothMarker;

    private double distanceToDes;

    /**
     * Builds the marker with an icon rendered from a layout and gives it the remaining points;
     * getSubList also animates the camera. The int cast drops the fraction: 25 points at index 2
     * give 12.5, so the marker gets 12 while playTotalTime keeps 12.5.
     */
    private void initSmoothMarker() {
        smoothMarker = new SmoothMoveMarker(aMap);
        View smoothMarkerV = View.inflate(this, R.layout.admin_header_position_item, null);
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromView(smoothMarkerV));
        List<LatLng> list = getSubList();
        smoothMarker.setPoints(list);
        playTotalTime = list.size() * 2 / speedAry[speedIndex];
        smoothMarker.setTotalDuration((int) playTotalTime);
    }

    /**
     * Each tick adds countTime to playedTime and sets the bar to ceil(playedTime * 100 /
     * playTotalTime), e.g. 1.5 of 30 gives 5.
     */
    private void initProgressThread() {
        if (progressThread == null) {
            progressThread = new Thread() {
                @Override
                public void run() {
                    while (isProgressOn) {
                        try {
                            sleep((int) (sleepTime * 1000));
                            if (isPlaying) {
                                playedTime += countTime;
                                int processVal = (int) Math.ceil(playedTime * 100 / playTotalTime);
                                if (playPB != null) {
                                    playPB.setProgress(processVal);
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
     * Returns an empty list when nothing is left. Otherwise it frames the first and last points,
     * finds where the first point lies closest on the route, writes that point into that index and
     * returns the tail from there as a view backed by subList.
     */
    private List<LatLng> getSubList() {
        if (subList == null || subList.size() == 0) {
            return new ArrayList<>();
        }
        LatLngBounds builder = LatLngBounds.builder().include(subList.get(0)).include(subList.get(subList.size() - 1)).build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder, 50));
        LatLng latLng = subList.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(subList, latLng);
        subList.set(pair.first, latLng);
        List<LatLng> newList = subList.subList(pair.first, subList.size());
        return newList;
    }

}
