/*
 * Runs a supervisor dashboard that combines a live map of badge holders, today's summary counts,
 * an unresolved-event badge and two web-based statistics charts. Map positions are polled every
 * five seconds: a Timer posts to the main-thread Handler, which calls getMapData, and each reply
 * rebuilds the markers when the person count changes. Each marker carries its person record, so a
 * tap fills a shared bottom dialog whose buttons dial that person or open their trajectory. Three
 * date selections (summary, event chart, task chart) each keep their own year, month, day and
 * formatted string, and each picker reloads only its own section.
 */
package com.dravevel.activity.elemanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.EleColoctActivity;
import com.dravevel.activity.ele.ElectronManageListActivity;
import com.dravevel.activity.trajectory.TrajectoryMapActivity;
import com.dravevel.android.Config;
import com.dravevel.common.CommonUtils;
import com.dravevel.common.TagConstant;
import com.dravevel.entity.EleManaList;
import com.dravevel.entity.ElePersonBean;
import com.dravevel.entity.RolePermission;
import com.dravevel.entity.TodayCount;
import com.dravevel.http.Api;
import com.dravevel.personnelpos.PersonnelPosActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.DateUtil;
import com.dravevel.util.DialogUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.PhoneUtils;
import com.dravevel.util.TimeUtils;
import com.dravevel.view.CircleImageView;
import com.dravevel.view.dialog.BaseDialog;
import com.dravevel.view.map.MapContainer;
import com.dravevel.view.web.MyWebViewClient;
import com.dravevel.view.web.ProgressWebView;
import com.dravevel.view.web.WebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registered as the map's marker click listener in initViews, so taps on any marker added by
 * addMarkersToMap arrive in onMarkerClick.
 */
public class EleManagerActivity extends BaseFragmentActivity implements AMap.OnMarkerClickListener {
    @BindView(R.id.mapcontainer2)
    MapContainer mContainer;
    @BindView(R.id.activity_electron_manage_imgbtn_JoinBigMap)
    ImageView mImgBtnJoinBigMap;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout mSwp;
    @BindView(R.id.ac_Electron_tv_collect)
    TextView mCollect;
    @BindView(R.id.ac_Electron_tv_luxian)
    TextView mLuxian;
    @BindView(R.id.ac_Electron_tv_wei)
    TextView mWei;
    @BindView(R.id.ac_Electron_tv_people)
    TextView mPeople;
    @BindView(R.id.scroll_ele)
    NestedScrollView scrollView;
    @BindView(R.id.headerTitleTV)
    TextView mTitle;

    /**
     * Looked up by id instead of bound, because its lifecycle must be forwarded by hand from
     * onCreate, onResume, onPause, onSaveInstanceState and onDestroy.
     */
    private TextureMapView mMapView;
    /**
     * These views live inside the person dialog's layout, not the activity layout, so they are
     * found once through mPersionDialog in initViews and reused for every marker tap.
     */
    private TextView mPersionName, mPersonDistance, mPersionPhonee, mTvOverlay,mPersionAdress;
    private CircleImageView mHeadImg;
    private BaseDialog mPersionDialog;
    /**
     * Phone, id and name of the last tapped marker, kept so the dialog's call and trajectory
     * buttons act on that person after the marker is gone from scope.
     */
    private String mStrPersionPhone = "";

    private int mStrPersionId = 0;
    private String mStrPersonName = "";
    /**
     * Recreated in every onResume and cancelled in onPause, because a cancelled java.util.Timer
     * cannot schedule new tasks.
     */
    private Timer mTimer;
    private UiSettings mUiSettings;
    @BindView(R.id.webView_ele_task)
    ProgressWebView taskWebView; //保洁统计 保安统计
    @BindView(R.id.webView_ele_event)
    ProgressWebView eventWebView; //当天事件统计
    @BindView(R.id.tv_ele_task_time)
    TextView taskTime;
    /**
     * Year, month (1-based) and day currently selected for the task chart; initWebView sets them
     * to today and the task picker updates them.
     */
    private int taskYear; //保洁统计 保安统计时间
    private int taskMonth;
    private int taskDay;
    @BindView(R.id.tv_ele_event_time)
    TextView eventTime; //当天事件统计
    /**
     * Selected date for the event chart, in the same 1-based month form the date picker expects.
     */
    private int eventYear; //当天事件统计时间
    private int eventMonth;
    private int eventDay;
    @BindView(R.id.tv_ele_event_toptime)
    TextView eventTopTime; //当天事件统计
    /**
     * Selected date for the summary counts; also sent as "eledate" to each overview page opened
     * from the four count panels.
     */
    private int eventYearTop; //当天事件统计时间
    private int eventMonthTop;
    private int eventDayTop;
    /**
     * yyyy-MM-dd on start (from initWebView); after a pick it is built as year-month-day from the
     * picker's own strings.
     */
    private String taskDate = ""; //保洁统计 保安统计时间
    private String eventDate = "";
    private String eventDateTop = "";
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Map height saved just before enlarging, so the shrink branch of the toggle can restore it;
     * only valid while isMapBig is true.
     */
    private int mapHeight;
    /**
     * Screen height read once in initViews; the enlarged map fills from the scroll view's top down
     * to this value.
     */
    private int windowHeight;
    /**
     * True while the map is enlarged; the toggle button flips it and picks the branch to run.
     */
    private boolean isMapBig = false;
    @BindView(R.id.tv_badge)
    TextView tv_badge;
    @BindView(R.id.ll_sjsb)
    RelativeLayout ll_sjsb ;
    @BindView(R.id.ll_jrzl)
    LinearLayout ll_jrzl ;
    @BindView(R.id.ll_map_type)
    LinearLayout ll_map_type ;
    @BindView(R.id.tv_line_clean)
    TextView tv_line_clean ;
    @BindView(R.id.tv_line_an)
    TextView tv_line_an ;
    @BindView(R.id.tv_line_manage)
    TextView tv_line_manage ;
    @BindView(R.id.tv_line_total)
    TextView tv_line_total ;
    /**
     * Handler 获取电子工牌持有者的地址
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 0 is ever sent, by the timer task in onResume; handling it here moves
            // the map request from the timer thread onto the main thread.
            if (msg.what == 0) {
                getMapData();
            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and initViews reads @BindView fields, so
        // binding must be complete by the time initViews runs.
        setContentView(R.layout.activity_ele_manager);
        super.onCreate(savedInstanceState);
        mMapView = (TextureMapView) findViewById(R.id.ac_electron_map);
        // The AMap view needs the saved state forwarded in onCreate before getMap is called in
        // initViews.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        initViews();
        // Must run before getData, because getData sends eventDateTop and only initWebView sets it
        // to today's date.
        initWebView();
        getData();
        // First map load; the timer started in onResume also fires with zero delay, so two
        // location requests go out at start.
        getMapData();
    }

    /**
     * Moves without animation; used only for the initial centring on the user's own coordinates.
     */
    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    /**
     * Gets every marker created by addMarkersToMap, in creation order, and is the list passed to
     * ComUtils.maoToCenter.
     */
    private List<Marker> markerList = new ArrayList<>();

    /**
     * 像地图中添加电子工牌持有者信息
     */
    final void addMarkersToMap(ElePersonBean elePersonBean) {
        // An empty or missing list takes the else branch, so a reply with no people only logs and
        // adds nothing.
        if (EmptyUtils.isNotEmpty(elePersonBean.getDatas()) && elePersonBean.getDatas().size() > 0) {
            for (int i = 0; i < elePersonBean.getDatas().size(); i++) {
                if (!elePersonBean.getDatas().get(i).getType().equals("manager") && !elePersonBean.getDatas().get(i).getType().equals("security")) {
                    elePersonBean.getDatas().get(i).getType().equals("cleaning");
                }
                // Coordinates arrive as strings; a non-numeric value throws NumberFormatException,
                // which escapes the Rx consumer and stops adding the remaining people from that
                // reply.
                double latitude = Double.valueOf(elePersonBean.getDatas().get(i).getLatitude());
                double longitude = Double.valueOf(elePersonBean.getDatas().get(i).getLongitude());
                LatLng latlngs = new LatLng(latitude, longitude);
                // Every marker gets the same icon type "1", the person's name as label and its
                // list index as title; fromView snapshots the inflated view into a bitmap.
                Marker marker = aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromView(getMyView(elePersonBean.getDatas().get(i).getName(), "1"))).title(i + "")
                        .position(latlngs)
                        .draggable(false));
                // The person record is attached so onMarkerClick can cast it back; any marker
                // without a DatasBean object would fail that cast or return null.
                marker.setObject(elePersonBean.getDatas().get(i));
                markerList.add(marker);
            }
            centerMap();
            ComUtils.maoToCenter(aMap, markerList, null);
        } else {
            centerMap();
            LogUtils.e("获取数据失败");
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (aMap != null) {
            // Assumes every marker on the map was created by addMarkersToMap, since the object is
            // cast without a check.
            ElePersonBean.DatasBean object = (ElePersonBean.DatasBean) marker.getObject();
            mPersionName.setText(object.getName());
            mPersionPhonee.setText(object.getPhone());
            mStrPersionPhone = object.getPhone();
            mStrPersonName = object.getName();
            mPersionAdress.setText(object.getLocaName());
            mStrPersionId = object.getId();
            // The head image loads asynchronously, so the dialog may open showing the previous
            // person's picture until Glide finishes.
            Glide.with(this).load(object.getHeadImg())
                    .into(mHeadImg);
            mPersionDialog.show();
        }
        // Returning true consumes the tap, so the map's default marker handling does not run and
        // only the custom dialog appears.
        return true;
    }
    /**
     * 自定义marker View
     */
    protected View getMyView(String personNmae, String personDistance) {
        // A new view is inflated for every marker because fromView captures it once; mTvOverlay is
        // overwritten each time and ends up pointing at the last label built.
        View view = getLayoutInflater().inflate(R.layout.item_person_overlay, null);
        mTvOverlay = (TextView) view.findViewById(R.id.item_person_tv);
        ImageView imageView = (ImageView) view.findViewById(R.id.item_person_img);
        // The second parameter is used as a marker type key for TagConstant, not as a distance.
        imageView.setImageResource(TagConstant.getMarkerByType(personDistance));
        mTvOverlay.setText(personNmae);
        return view;
    }
    /**
     * 通过通联数据获取所有保安 保洁(包括保安和保洁)位置信息
     */
    int mapSize = 0;

    /**
     * Markers are rebuilt only when the number of people differs from mapSize, the count seen on
     * the last rebuild. With 5 people last time and 5 now, nothing is redrawn even if positions
     * moved; with 6 now, the existing markers are removed, all 6 are re-added and mapSize becomes
     * 6.
     */
    private void getMapData() {
        Api.getInstance(2).getElePersonLocation(SmartApplication.getInstance().getUser_2().getVcode(), ComUtils.getNowYearNoMill())
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Registered through addDisposable, so the request can be cancelled together with
                // the activity's other subscriptions.
                addDisposable(disposable);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ElePersonBean>() {
            @Override
            public void accept(ElePersonBean ele) throws Exception {
                if (ele.getDatas().size() != mapSize) {
                    //清除所有的覆盖物
                    List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
                    for (int i = 0; i < mapScreenMarkers.size(); i++) {
                        mapScreenMarkers.get(i).remove();
                    }
                    for (int i = 0; i < markerList.size(); i++) {
                        markerList.get(i).remove();
                    }
                    markerList.clear();
                    addMarkersToMap(ele);
                    mapSize = ele.getDatas().size();
                } else {
                    // Same count and zero people: addMarkersToMap is called so its empty branch
                    // runs; with the default mapSize of 0, a first empty reply also lands here.
                    if (ele.getDatas().size() == 0) {
                        addMarkersToMap(ele);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // Failures are ignored; the next timer tick, five seconds later, simply requests
            // again.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }
    /**
     * 获取今日统计信息
     */
    private void getData() {
        try {
            // The progress dialog and the swipe spinner are closed in both the success and error
            // consumers, so every path that completes the request hides them.
            showDiaLog();
            Api.getInstance(2).getTodayCountNew(SmartApplication.getInstance().getUser_2().getVcode(),eventDateTop).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDisposable(disposable);
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TodayCount>() {
                @Override
                public void accept(TodayCount tc) throws Exception {
                    dimisDiaLog();
                    mSwp.setRefreshing(false);
                    // A reply with a non-zero code leaves the previous counts on screen; only a
                    // transport or parse error resets them to "0".
                    if (tc.getCode() == 0) {
                        mPeople.setText(tc.getData().getPersonNum());
                        mCollect.setText(tc.getData().getEventNum());
                        mLuxian.setText(tc.getData().getLineNum());
                        mWei.setText(tc.getData().getUnLineNum());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mPeople.setText("0");
                    mCollect.setText("0");
                    mLuxian.setText("0");
                    mWei.setText("0");
                    dimisDiaLog();
                    mSwp.setRefreshing(false);
                }
            });
        } catch (Exception e) {
            // Catches only failures while building the request, such as a missing user object;
            // errors from the request itself go to the error consumer.
            e.printStackTrace();
        }
    }

    /**
     * Set once in initViews from mMapView; every map call in this class assumes initViews has
     * already run.
     */
    AMap aMap;
    /**
     * Partial counts and completion flags for the two requests in getBadge, which finish in either
     * order; the badge is written only when both flags are true.
     */
    private int sizeData1;
    private int sizeData2;
    private boolean sizeBoolean2,sizeBoolean1;
    /**
     * 今日未解决事件个数
     */
    private void getBadge() {
        // Runs only when Config.VERSIONAPPID equals the value checked here; for any other build
        // the badge is never filled.
        if (Config.VERSIONAPPID.equals("71181")) {
            // Both flags and counts are reset before each pair of requests, so results from an
            // earlier refresh are never added to the new ones.
            sizeBoolean1 = false;
            sizeBoolean2 = false;
            sizeData1 = 0;
            sizeData2 = 0;
            String personId = SmartApplication.getInstance().getUser_2().getPersonId();
            // First list: events filtered by the current person id, with status argument "-1" and
            // today's date.
            Api.getInstance(2).getEventList(SmartApplication.getInstance().getUser_2().getVcode(), personId, "-1", ComUtils.getNowData(), "")
                    .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    addDisposable(disposable);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EleManaList>() {
                @Override
                public void accept(EleManaList eleManaList) throws Exception {
                    sizeBoolean1 = true;
                    if (eleManaList.getDatas().size() > 0) {
                        for (EleManaList.DatasBean datasBean : eleManaList.getDatas()) {
                            // An entry with no handle time always counts; one with a handle time
                            // counts only if getTimeChange2 against now is negative and the
                            // handler name equals the logged-in user's name.
                            if (datasBean.getHandleTime() == null || datasBean.getHandleTime().isEmpty()) {
                                sizeData1++;
                            } else {
                                long timeChange = CommonUtils.getTimeChange2(datasBean.getHandleTime(), TimeUtils.getNowTimeString());
                                if (timeChange < 0) {
                                    if(SmartApplication.getInstance().getUser_2().getName().equals(datasBean.getHandleName())){
                                        sizeData1 ++ ;
                                    }
                                }
                            }
                        }
                    }
                    // Whichever reply arrives second writes the total. Example: this list
                    // counts 2 entries and the other returns 4, so the badge shows 6 and
                    // becomes visible.
                    if (sizeBoolean1 && sizeBoolean2) {
                        tv_badge.setText((sizeData1 + sizeData2) + "");
                        if (sizeData1 + sizeData2 > 0) {
                            tv_badge.setVisibility(View.VISIBLE);
                        } else {
                            tv_badge.setVisibility(View.GONE);
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
            // Second list: no person filter, status argument "0"; its size is taken as-is with no
            // per-entry checks.
            Api.getInstance(2).getEventList(SmartApplication.getInstance().getUser_2().getVcode(), "", "0", ComUtils.getNowData(), "")
                    .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    addDisposable(disposable);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EleManaList>() {
                @Override
                public void accept(EleManaList eleManaList) throws Exception {
                    sizeBoolean2 = true;
                    // An empty reply sets the flag and leaves sizeData2 at 0.
                    if (eleManaList.getDatas().size() > 0) {
                        sizeData2 = eleManaList.getDatas().size();
                    }
                    if (sizeBoolean1 && sizeBoolean2) {
                        tv_badge.setText((sizeData1 + sizeData2) + "");
                        if (sizeData1 + sizeData2 > 0) {
                            tv_badge.setVisibility(View.VISIBLE);
                        } else {
                            tv_badge.setVisibility(View.GONE);
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }


    private void initViews() {
        mTitle.setText(getResources().getString(R.string.ele_name));
        initUserPermission();
        // Lets the map container coordinate its touch handling with the outer scroll view and the
        // swipe refresh layout.
        mContainer.setScrollView(scrollView, mSwp);
        // The guard keeps the map listener and UI settings from being applied twice if initViews
        // were ever called again.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(true);
            aMap.setOnMarkerClickListener(this);
        }
        // Display.getHeight is the full display height in pixels, used later to size the enlarged
        // map.
        windowHeight = getWindowManager().getDefaultDisplay().getHeight();
        //按用户的经纬度定位地图 zoom 14
        try {
            // Missing or malformed user coordinates throw here and are caught, leaving the camera
            // at the map's default position.
            double lat = Double.parseDouble(SmartApplication.getInstance().getUser_2().getLatitude());
            double lng = Double.parseDouble(SmartApplication.getInstance().getUser_2().getLongitude());
            changeCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 14));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mSwp.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // A pull reloads all five sections; only getData stops the spinner, in both of its result
        // paths.
        mSwp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新数据
                getData();
                getBadge();
                getMapData();
                getEventCount(eventDate, eventWebView);
                getTaskCompleteInfo(taskDate, taskWebView);
            }
        });

        // Built once and reused for every marker tap; showing it only changes the text and image
        // already found below.
        mPersionDialog = new BaseDialog(this);
        mPersionDialog.contentView(R.layout.bpop_personlocation)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true);
        mPersionName = (TextView) mPersionDialog.findViewById(R.id.bpop_nameymain);
        mHeadImg = (CircleImageView) mPersionDialog.findViewById(R.id.img_head);
        mPersonDistance = (TextView) mPersionDialog.findViewById(R.id.bop_distance);
        mPersionPhonee = (TextView) mPersionDialog.findViewById(R.id.bopphone);
        mPersionAdress = (TextView) mPersionDialog.findViewById(R.id.loation_bop);
        mPersionDialog.findViewById(R.id.bpop_perlocation_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPersionDialog.dismiss();
            }
        });
        mPersionDialog.findViewById(R.id.bpop_img_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, and a confirmation is shown only when a phone number
                // was recorded; the number is dialled only if the user confirms.
                mPersionDialog.dismiss();
                if (EmptyUtils.isNotEmpty(mStrPersionPhone)) {
                    DialogUtil.showDialog(EleManagerActivity.this, "", "是否要拨打" + mStrPersionPhone, new DialogUtil.CallBack() {
                        @Override
                        public void dialogCallBack(boolean b) {
                            if (b) {
                                PhoneUtils.dial(mStrPersionPhone);
                            }
                        }
                    });
                }
            }
        });
        mPersionDialog.findViewById(R.id.tv_elegui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the tapped person's id and name under "persionid" and "personName" for
                // TrajectoryMapActivity.
                mPersionDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("persionid",mStrPersionId);
                bundle.putString("personName",mStrPersonName);
                Intent intent = new Intent(EleManagerActivity.this,TrajectoryMapActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The map type switcher and the total line are always hidden on this screen, whatever the
        // layout declares.
        ll_map_type.setVisibility(View.GONE);
        tv_line_total.setVisibility(View.GONE);
    }

    public void initUserPermission() {
        // Assumes getRoleMap never returns null; a missing map throws here before any panel
        // visibility is set.
        Map<String, List<RolePermission>> getphone = SmartApplication.getInstance().getRoleMap();
        if (getphone.containsKey("dzxg")) {
            List<RolePermission> getphonelist = getphone.get("dzxg");
            for (int i = 0; i < getphonelist.size(); i++) {
                RolePermission getphonerol = getphonelist.get(i);
                // Codes inside the "dzxg" group switch the two panels on; when the group exists
                // but a code is absent, that panel keeps the visibility set in the layout.
                if ("jrzl".equals(getphonerol.getCode())) {
                    ll_jrzl.setVisibility(View.VISIBLE);
                }
                if ("sjsb".equals(getphonerol.getCode())) {
                    ll_sjsb.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // Without the "dzxg" group only the event report panel is hidden explicitly; the
            // overview panel stays as the layout defines it.
            ll_sjsb.setVisibility(View.GONE);
        }

    }

    /**
     * OnClick 每个控件的事件
     */
    @OnClick({R.id.ac_electron_stv, R.id.activity_electron_ll_collect, R.id.activity_electron_ll_luxian,
            R.id.activity_electron_ll_people, R.id.activity_electron_ll_wei, R.id.activity_electron_manage_imgbtn_JoinBigMap,
            R.id.headerBackIV, R.id.tv_collect_list,
            R.id.ll_manager,R.id.ll_baoan,R.id.ll_baojie,R.id.tv_ele_task_time,R.id.tv_ele_event_time,R.id.tv_ele_event_toptime,R.id.tv_shijian_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_electron_stv:
                Bundle bundle = new Bundle();
                bundle.putString(Consts.ELELISTTYPE,Consts.ELEMANAGER);
                ComUtils.hrefActivity(this, new ElectronManageListActivity(), bundle);
                break;
            // The four count panels open the same overview screen with a different page index (0
            // people, 1 routes, 2 unresolved, 3 collection points) and the summary date.
            case R.id.activity_electron_ll_collect: //收集点
                Bundle bundle3 = new Bundle();
                bundle3.putString("eledate", eventDateTop);
                bundle3.putInt(Consts.Ele_Toaday_Page, 3);
                ComUtils.hrefActivity(this, new EleTodayOverviewActivity(), bundle3);
                break;
            case R.id.activity_electron_ll_luxian: //巡逻路线
                Bundle bundle4 = new Bundle();
                bundle4.putString("eledate", eventDateTop);
                bundle4.putInt(Consts.Ele_Toaday_Page, 1);
                ComUtils.hrefActivity(this, new EleTodayOverviewActivity(), bundle4);
                break;
            case R.id.activity_electron_ll_people: //服务人员
                Bundle bundle5 = new Bundle();
                bundle5.putInt(Consts.Ele_Toaday_Page, 0);
                bundle5.putString("eledate", eventDateTop);
                ComUtils.hrefActivity(this, new EleTodayOverviewActivity(), bundle5);
                break;
            case R.id.activity_electron_ll_wei: //未解决事件
                Bundle bundle6 = new Bundle();
                bundle6.putString("eledate", eventDateTop);
                bundle6.putInt(Consts.Ele_Toaday_Page, 2);
                ComUtils.hrefActivity(this, new EleTodayOverviewActivity(), bundle6);
                break;
            case R.id.activity_electron_manage_imgbtn_JoinBigMap: //大屏显示
                //切换窗口大小
                if (!isMapBig) {
                    mImgBtnJoinBigMap.setImageResource(R.mipmap.icon_small);
                    // The current height is saved before the change so the shrink branch can
                    // restore it exactly.
                    mapHeight = mMapView.getHeight();
                    llTop.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    // This cast requires the map view's parent to be a RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mMapView.getLayoutParams();
                    int[] localtions = new int[2];
                    scrollView.getLocationOnScreen(localtions);
                    // The enlarged map fills from the scroll view's top to the bottom of the
                    // screen. Example: display height 1920 and scroll view top at 200 give a map
                    // height of 1720.
                    layoutParams.height = windowHeight - localtions[1];
                    mMapView.setLayoutParams(layoutParams);
                    mMapView.invalidate();
                    isMapBig = true;
                } else {
                    mImgBtnJoinBigMap.setImageResource(R.mipmap.icon_big);
                    llTop.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mMapView.getLayoutParams();
                    // Restores the height saved when enlarging; this relies on the two branches
                    // always alternating through isMapBig.
                    layoutParams2.height = mapHeight;
                    mMapView.setLayoutParams(layoutParams2);
                    mMapView.invalidate();
                    isMapBig = false;
                }
                break;
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.ll_manager: //跳转到管理人员页面
                goToPersonnerPos("manager");
                break;
            case R.id.ll_baoan: //跳转到保安页面
                goToPersonnerPos("security");
                break;
            case R.id.ll_baojie: //跳转到保洁页面
                goToPersonnerPos("cleaning");
                break;
            case R.id.tv_ele_task_time: //查询任务统计时间
                // Each picker is bounded by a fixed start date and today; Calendar.MONTH is
                // zero-based, so 1 is added to match the picker's 1-based months.
                DatePicker picker = new DatePicker(this, 0);
                picker.setGravity(Gravity.BOTTOM);
                Calendar instance = Calendar.getInstance();
                picker.setWidth(picker.getScreenWidthPixels());
                picker.setRangeStart(2016, 10, 14);
                picker.setRangeEnd(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
                // Opens on the last chosen task date, or today from initWebView.
                picker.setSelectedItem(taskYear, taskMonth, taskDay);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        LogUtils.e(year + "-" + month + "-" + day);
                        taskYear = Integer.parseInt(year);
                        taskMonth = Integer.parseInt(month);
                        taskDay = Integer.parseInt(day);
                        // The stored string uses the picker's own year, month and day strings
                        // joined with dashes, and only the task chart is reloaded.
                        taskDate = year + "-" + month + "-" + day;
                        taskTime.setText(taskDate);
                        getTaskCompleteInfo(taskDate, taskWebView);
                    }
                });
                picker.show();
                break;
            case R.id.tv_ele_event_time: //查询事件统计时间
                DatePicker picker1 = new DatePicker(this, 0);
                picker1.setGravity(Gravity.BOTTOM);
                Calendar instance1 = Calendar.getInstance();
                picker1.setWidth(picker1.getScreenWidthPixels());
                picker1.setRangeStart(2016, 10, 14);
                picker1.setRangeEnd(instance1.get(Calendar.YEAR), instance1.get(Calendar.MONTH) + 1, instance1.get(Calendar.DAY_OF_MONTH));
                picker1.setSelectedItem(eventYear, eventMonth, eventDay);
                picker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        LogUtils.e(year + "-" + month + "-" + day);
                        eventYear = Integer.parseInt(year);
                        eventMonth = Integer.parseInt(month);
                        eventDay = Integer.parseInt(day);
                        eventDate = year + "-" + month + "-" + day;
                        eventTime.setText(eventDate);
                        // Only the event chart reloads; the summary counts keep their own date.
                        getEventCount(eventDate, eventWebView);
                    }
                });
                picker1.show();
                break;
            case R.id.tv_ele_event_toptime: //查询当日服务人员，巡逻路线，收集点，未解决事件时间
                DatePicker picker2 = new DatePicker(this, 0);
                picker2.setGravity(Gravity.BOTTOM);
                Calendar instance2 = Calendar.getInstance();
                picker2.setWidth(picker2.getScreenWidthPixels());
                picker2.setRangeStart(2016, 10, 14);
                picker2.setRangeEnd(instance2.get(Calendar.YEAR), instance2.get(Calendar.MONTH) + 1, instance2.get(Calendar.DAY_OF_MONTH));
                picker2.setSelectedItem(eventYearTop, eventMonthTop, eventDayTop);
                picker2.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        LogUtils.e(year + "-" + month + "-" + day);
                        eventYearTop = Integer.parseInt(year);
                        eventMonthTop = Integer.parseInt(month);
                        eventDayTop = Integer.parseInt(day);
                        // The summary date changes the counts reloaded by getData and the date
                        // later passed to the four overview pages.
                        eventDateTop = year + "-" + month + "-" + day;
                        eventTopTime.setText(eventDateTop);
                        getData();
                    }
                });
                picker2.show();
                break;
            case R.id.tv_collect_list: //收集点
                startActivity(new Intent(this, EleColoctActivity.class));
                break;
            case R.id.tv_shijian_list:
                Bundle bundle7 = new Bundle();
                bundle7.putString(Consts.ELELISTTYPE,Consts.ELEMANAGER);
                ComUtils.hrefActivity(this, new ElectronManageListActivity(), bundle7);
                break;
        }
    }

    /**
     * Passes the person category under "mLocationStatus"; the three callers use "manager",
     * "security" and "cleaning".
     */
    private void goToPersonnerPos(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("mLocationStatus",type);
        ComUtils.hrefActivity(this,new PersonnelPosActivity(),bundle);
    }

    //进入这个view时，把scrollview滑倒顶端
    private void scrolTotop() {
        if (EmptyUtils.isNotEmpty(scrollView)) {
            // Posted so the scroll happens after the current layout pass; scrolling at once could
            // be undone when content changes height.
            scrollView.post(new Runnable() {
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both chart pages are reloaded on every resume; their data requests run only after each
        // page finishes loading.
        initWeb();
        mMapView.onResume();
        scrolTotop();
        mTimer = new Timer();
        // Zero delay and a 5000 ms period: the first poll runs at once and then every five seconds
        // until onPause cancels the timer.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so it only posts a message and leaves
                // the map work to the main-thread Handler.
                handler.sendEmptyMessage(0);
            }
        }, 0, 5000);
        // The unresolved-event badge is refreshed on each return to the screen, so changes made on
        // other screens show up.
        getBadge();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the activity is not visible; onResume creates a fresh Timer because
        // a cancelled one cannot be reused.
        mTimer.cancel();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the map view can restore its state through mMapView.onCreate after
        // recreation.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * 1.设置webview
     * 2.加载数据
     */
    public void initWebView() {
        // All three date groups start at today; the int fields use 1-based months to match the
        // picker, and the strings use yyyy-MM-dd.
        Calendar instance = Calendar.getInstance();
        eventYear = instance.get(Calendar.YEAR);//设置当前的年
        eventMonth = instance.get(Calendar.MONTH) + 1;//设置当前的月份
        eventDay = instance.get(Calendar.DATE);//设置当前的日期
        eventYearTop = instance.get(Calendar.YEAR);//设置当前的年
        eventMonthTop = instance.get(Calendar.MONTH) + 1;//设置当前的月份
        eventDayTop = instance.get(Calendar.DATE);//设置当前的日期
        taskYear = instance.get(Calendar.YEAR);
        taskMonth = instance.get(Calendar.MONTH) + 1;
        taskDay = instance.get(Calendar.DATE);
        eventDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        eventDateTop = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        taskDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        eventTime.setText(eventDate);
        eventTopTime.setText(eventDate);
        taskTime.setText(taskDate);
    }

    /**
     * 获取事件统计
     */
    public void getEventCount(String date, ProgressWebView webView) {
        // Hands the date and the event page view to WebUtils.DataInfo, which fills that page.
        WebUtils.DataInfo.getEventCount(date, webView);
    }

    /**
     * 获取任务统计
     */
    public void getTaskCompleteInfo(String date, ProgressWebView webView) {
        // Hands the date and the task page view to WebUtils.DataInfo; called again whenever the
        // task page reloads or the task date changes.
        WebUtils.DataInfo.getTaskCompleteInfo("", date, webView);
    }

    public void centerMap() {
    }

    private void requestMapBackground() {
        // 取背景图的Bitmap，根据图片的URL来获取
        Glide.with(this).load("").asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                //获取了地图背景的地理位置范围以及图片Bitmap资源后，创建地图的背景
                // 构建图片展示的地理范围
                LatLngBounds bounds = new LatLngBounds.Builder()
                        .include(Config.mSouthwestLatLng)
                        .include(Config.mNortheastLatLng).build();
                // 利用背景图片、指定的地理范围bounds、图片的透明度 创建Groundoverlay
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                        .fromBitmap(resource);
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                        .positionFromBounds(bounds)
                        .image(bitmapDescriptor).transparency(0.0f).zIndex(-1.0f);
                aMap.addGroundOverlay(groundOverlayOptions);
            }
        });

    }

    /**
     * Loads each chart page and attaches a page-finished callback, so data is requested only once
     * the page is ready to take it.
     */
    public void initWeb() {
        WebUtils.setWebInfo(eventWebView, Consts.EVENT_HTML_URL);
        eventWebView.setWebViewClient(new MyWebViewClient(new MyWebViewClient.OnWebviewPageFinished() {
            @Override
            public void onFinished() {
                // Also scrolls back to the top, since the loaded page can change the content
                // height and move the scroll position.
                getEventCount(eventDate, eventWebView);
                scrolTotop();
            }
        }));

        WebUtils.setWebInfo(taskWebView, Consts.STATISTICS_HTML_URL);
        taskWebView.setWebViewClient(new MyWebViewClient(new MyWebViewClient.OnWebviewPageFinished() {
            @Override
            public void onFinished() {
                // Uses the currently selected task date, so a reload keeps any date the user
                // picked.
                getTaskCompleteInfo(taskDate, taskWebView);
            }
        }));
    }
}
