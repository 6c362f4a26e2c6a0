/*
 * Shows staff positions as markers on an AMap map, refreshed every five seconds, with a picker
 * that moves the camera to a scenic spot. onCreate passes lifecycle calls to the map view, sets up
 * the map and the refresh timer, and builds the bottom person dialog. It then starts the person
 * and scenic-spot requests. Each person response redraws all markers, each carrying its DatasBean
 * as the marker object. Tapping a marker reads that object to fill the info window and the bottom
 * dialog, whose buttons then act on the stored phone, id and name. The timer is cancelled in
 * onPause and rebuilt in onResume.
 */
package com.dravevel.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dravevel.activity.ele.bean.ScenicSpotBean;
import com.dravevel.activity.trajectory.TrajectoryMapActivity;
import com.dravevel.android.Config;
import com.dravevel.common.TagConstant;
import com.dravevel.entity.ElePersonBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.net_module.ShowToast;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.DialogUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.PhoneUtils;
import com.dravevel.view.CenterDrawableTextView;
import com.dravevel.view.CircleImageView;
import com.dravevel.view.dialog.BaseDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 人员定位
 */
public class PersonPositionActivity extends BaseFragmentActivity implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.tv_choose_scenic)
    CenterDrawableTextView tvChooseScenic;
    @BindView(R.id.tv_count_online)
    TextView tvCountOnline;


    /**
     * Holds the people count from the last response whose count differed. getMapData compares
     * against it to decide whether to refresh the online count text.
     */
    private int mapSize = 0;
    private TextView mTvOverlay;
    private TextureMapView mapView;
    private UiSettings mUiSettings;
    private AMap aMap;
    private BaseDialog mPersionDialog;
    /**
     * Phone, id and name of the last tapped person, set in onMarkerClick and read by the bottom
     * dialog's buttons.
     */
    private String mStrPersionPhone = "";
    private int mStrPersionId = 0;
    private String mStrPersonName = "";
    private CircleImageView mHeadImg;
    private TextView mPersionAdress, mPersionName, mPersonDistance, mPersionPhonee;

    private OptionsPickerView typePickerView;
    /**
     * Picker labels: index 0 is the all-spots entry, and index n>0 names scenicSpotBeanList entry
     * n-1.
     */
    private List<String> scenicList = new ArrayList<>();
    private List<ScenicSpotBean> scenicSpotBeanList = new ArrayList<>();
    private LatLng latLng;
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    private TimerTask countDownTask;
    /**
     * Created here so the first onResume, which only rebuilds a null timer, does not schedule a
     * second task. The task itself is scheduled in initViews.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_person_position);
        super.onCreate(savedInstanceState);
        mapView = findViewById(R.id.mapMV2);
        // The map view must receive onCreate, onResume, onPause and onDestroy from the activity;
        // the state bundle lets it restore itself.
        mapView.onCreate(savedInstanceState);
        initViews();
        initPersonDialog();
        getMapData();  //人员数据
        getScenicSpotData(); //景区数据
    }

    public void initPersonDialog() {
        // The dialog is built once and reused. Its text views are kept as fields so onMarkerClick
        // can fill them on each tap.
        mPersionDialog = new BaseDialog(this);//初始化 dialog
        mPersionDialog.contentView(R.layout.bpop_personlocation)//加载xml
                .gravity(Gravity.BOTTOM)//设置gravity
                .animType(BaseDialog.AnimInType.BOTTOM)//设置打开和退出的动画
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true);
        mPersionName = mPersionDialog.findViewById(R.id.bpop_nameymain);
        mHeadImg = mPersionDialog.findViewById(R.id.img_head);
        mPersonDistance = mPersionDialog.findViewById(R.id.bop_distance);
        mPersionPhonee = mPersionDialog.findViewById(R.id.bopphone);
        mPersionAdress = mPersionDialog.findViewById(R.id.loation_bop);

        mPersionDialog.findViewById(R.id.bpop_perlocation_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPersionDialog.dismiss();
            }
        });
        mPersionDialog.findViewById(R.id.bpop_img_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom sheet closes before the confirmation appears; with an empty phone
                // nothing further happens.
                mPersionDialog.dismiss();
                if (EmptyUtils.isNotEmpty(mStrPersionPhone)) {
                    DialogUtil.showDialog(PersonPositionActivity.this, "", "是否要拨打" + mStrPersionPhone, new DialogUtil.CallBack() {
                        @Override
                        public void dialogCallBack(boolean sure) {
                            if (sure) {
                                PhoneUtils.dial(mStrPersionPhone);
                            }
                        }
                    });
                }
            }
        });
        mPersionDialog.findViewById(R.id.tv_elegui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the trajectory screen for the last tapped person, passing the id under
                // "persionid" and the name under "personName".
                mPersionDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("persionid", mStrPersionId);
                bundle.putString("personName", mStrPersonName);

                Intent intent = new Intent(PersonPositionActivity.this, TrajectoryMapActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    private void changeCamera(CameraUpdate update) {
        // Moves the camera at once, without animation.
        aMap.moveCamera(update);
    }

    public void initViews() {
        headerTitleTV.setText("人员定位");
        // The map and its listeners are set up only while aMap is still null. This activity is
        // both the marker click listener and the info window adapter.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(true);
            aMap.setOnMarkerClickListener(this);
            aMap.setInfoWindowAdapter(this);
        }
        try {

            // Starts centred on Config.mCenterLatLng at zoom 10, the same view the picker's first
            // entry returns to. Any exception is only printed.
            changeCamera(CameraUpdateFactory.newLatLngZoom(Config.mCenterLatLng, 10));
        } catch (Exception e) {
            e.printStackTrace();
        }

        countDownTask = new TimerTask() {
            @Override
            public void run() {
                getMapData();
            }
        };
        // First refresh comes 5000 ms after setup, then every 5000 ms. The task runs on the
        // timer's thread, while getMapData delivers its results on the main thread.
        timer.schedule(countDownTask, 5000, 5000);
    }

    /**
     * 获取人员定位信息
     */
    public void getMapData() {
        // Each subscription is passed to addDisposable as it starts, and the value from
        // ComUtils.getNowYearNoMill is sent with the vcode.
        Api.getInstance(2).getElePersonLocation(SmartApplication.getInstance().getUser_2().getVcode(), ComUtils.getNowYearNoMill())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ElePersonBean>() {
                    @Override
                    public void accept(ElePersonBean bean) throws Exception {
                        //判断当前人数点和 当前接口返回 点 数量是否一致
                        if (bean.getDatas().size() != mapSize) {
                            // addMarkersToMap clears the whole map after this removal anyway. Only
                            // this branch updates mapSize and the online count, so with an
                            // unchanged count the text stays as it was.
                            List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
                            for (int i = 0; i < mapScreenMarkers.size(); i++) {
                                mapScreenMarkers.get(i).remove();
                            }
                            addMarkersToMap(bean);
                            mapSize = bean.getDatas().size();
                            tvCountOnline.setText(mapSize + "");
                        } else {
                            //数量未变时，刷新地图上的坐标点（数量为0时即清空）
                            addMarkersToMap(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Request failures end up here, as do exceptions thrown by the success
                    // consumer such as an unparsable coordinate. Neither is shown to the user.
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
    }

    /**
     * 获取景区
     */
    public void getScenicSpotData() {
        Api.getInstance(2).getScenicSpotsLocation(SmartApplication.getInstance().getUser_2().getVcode())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ScenicSpotBean>>() {
                    @Override
                    public void accept(BaseResponse<ScenicSpotBean> response) throws Exception {
                        // A null or empty response hides the picker button. Otherwise the
                        // all-spots label goes first, so picker positions line up with
                        // scenicSpotBeanList shifted by one.
                        if (response != null && response.getDatas().size() > 0) {
                            scenicList.add("全部景区");
                            tvChooseScenic.setVisibility(View.VISIBLE);
                            scenicSpotBeanList.addAll(response.getDatas());
                            for (ScenicSpotBean data : response.getDatas()) {
                                scenicList.add(data.getName());
                                // Coordinates arrive as strings and are parsed here, and each spot
                                // is also added to boundsBuilder.
                                boundsBuilder.include(new LatLng(Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude())));
                            }
                        } else {
                            tvChooseScenic.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed request also hides the picker and shows a toast.
                        tvChooseScenic.setVisibility(View.GONE);
                        ShowToast.showText(PersonPositionActivity.this, "获取景区数据失败");
                    }
                });
    }

    private void addMarkersToMap(ElePersonBean bean) {
        // clear removes every overlay from the map, so markers are rebuilt from scratch on every
        // response; markerList is reset to match.
        aMap.clear();
        markerList.clear();
        if (EmptyUtils.isNotEmpty(bean.getDatas()) && bean.getDatas().size() > 0) {
            for (int i = 0; i < bean.getDatas().size(); i++) {
                double latitude = Double.valueOf(bean.getDatas().get(i).getLatitude());
                double longitude = Double.valueOf(bean.getDatas().get(i).getLongitude());
                LatLng latLng = new LatLng(latitude, longitude);
                // The marker title is the person's index in this response, and every icon is built
                // by getMyView with type "1".
                Marker marker = aMap.addMarker(new MarkerOptions().
                        icon(BitmapDescriptorFactory.fromView(getMyView(bean.getDatas().get(i).getName(), "1"))).
                        title(i + "").
                        position(latLng).draggable(false));//设置覆盖物不可拖动
                // The marker keeps its DatasBean so onMarkerClick and render can read the person's
                // details back.
                marker.setObject(bean.getDatas().get(i));
                markerList.add(marker);
            }

        } else {
            // Reached on an empty or missing list. The map has already been cleared, so no markers
            // remain.
            LogUtils.e("获取数据失败");
        }
    }

    private List<Marker> markerList = new ArrayList<>();

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The person stored on the marker fills the bottom dialog and the fields its phone and
        // track buttons use. Returning true marks the click as handled, even for a null marker.
        if (aMap != null && marker != null) {
            marker.showInfoWindow();
            ElePersonBean.DatasBean person = (ElePersonBean.DatasBean) marker.getObject();
            mStrPersionPhone = person.getPhone();
            mStrPersionId = person.getId();
            mStrPersonName = person.getName();
            mPersionName.setText(person.getName());
            mPersionPhonee.setText("联系电话 : " + person.getPhone());
            mPersionDialog.show();
        }
        return true;
    }

    protected View getMyView(String title, String type) {
        // A fresh view is inflated per call. The name is set but hidden, so only the type image
        // shows on the marker, and mTvOverlay ends up pointing at the latest view.
        View inflate = getLayoutInflater().inflate(R.layout.item_person_overlay, null);
        mTvOverlay = inflate.findViewById(R.id.item_person_tv);
        ImageView img = inflate.findViewById(R.id.item_person_img);
        img.setImageResource(TagConstant.getMarkerByType(type));
        mTvOverlay.setText(title);
        mTvOverlay.setVisibility(View.GONE);
        return inflate;
    }

    @OnClick({R.id.headerBackIV, R.id.tv_choose_scenic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_choose_scenic:
                showScenicSpotPicker();
                break;
        }
    }

    private void showScenicSpotPicker() {
        // The picker is built once, with the labels scenicList holds at that first tap.
        if (typePickerView == null) {
            typePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int option3, View v) {
                    tvChooseScenic.setText(scenicList.get(options1));
                    // Position 0 is the all-spots entry and returns to the starting view at zoom
                    // 10. Position n moves to scenicSpotBeanList entry n-1 at zoom 14; for
                    // example, position 2 goes to the second spot.
                    if (options1 == 0) {
                        changeCamera(CameraUpdateFactory.newLatLngZoom(Config.mCenterLatLng, 10));
                    } else {
                        changeCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(Double.parseDouble(scenicSpotBeanList.get(options1 - 1).getLatitude()),
                                        Double.parseDouble(scenicSpotBeanList.get(options1 - 1).getLongitude())), 14));
                    }

                }
            }).build();
            typePickerView.setPicker(scenicList);
        }
        typePickerView.show();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // One info window view is inflated on first use and reused, and render rebinds it to the
        // tapped marker each time.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(this).inflate(R.layout.window_person_info, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    View infoWindow;

    private void render(Marker marker, View view) {
        TextView tvName = view.findViewById(R.id.tv_person_name);
        TextView tvDuty = view.findViewById(R.id.tv_person_duty);
        TextView tvDepartment = view.findViewById(R.id.tv_person_department);
        TextView tvPhone = view.findViewById(R.id.tv_person_phone);
        ImageView ivPhone = view.findViewById(R.id.iv_phone);
        // Casts the marker object back to the DatasBean stored in addMarkersToMap.
        ElePersonBean.DatasBean datasBean = (ElePersonBean.DatasBean) marker.getObject();
        //打电话
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty phone shows a toast instead of the call dialog.
                if (EmptyUtils.isNotEmpty(datasBean.getPhone())) {
                    callPhoneDialog(datasBean);
                } else {
                    ShowToast.showText(PersonPositionActivity.this, "手机号码异常，请稍后再试");
                }
            }
        });

        tvName.setText(datasBean.getName());
        tvDuty.setText(datasBean.getDuty());
        tvDepartment.setText("部门：" + datasBean.getDepartment());
        tvPhone.setText("手机：" + datasBean.getPhone());
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Builds a dialog showing the person's name and phone. The call button dials directly, and
     * pressing it does not close the dialog.
     */
    public void callPhoneDialog(ElePersonBean.DatasBean datasBean) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.window_person_phone, null);
        AlertDialog dialog = DialogUtil.createDialog(this, dialogView);
        TextView tvName = dialogView.findViewById(R.id.tv_name);
        TextView tvPhone = dialogView.findViewById(R.id.tv_phone);
        TextView tvCall = dialogView.findViewById(R.id.tv_call);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        tvName.setText(datasBean.getName());
        tvPhone.setText(datasBean.getPhone());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtils.dial(datasBean.getPhone());
            }
        });
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // A cancelled Timer cannot be scheduled again, so it is dropped here and onResume builds a
        // new one. This stops refreshes while the activity is paused.
        if (timer != null) {
            timer.cancel();
            timer = null;
            countDownTask = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // This is only true after onPause has dropped the timer, so the first resume after
        // onCreate keeps the timer scheduled in initViews.
        if (timer == null) {
            timer = new Timer();
            countDownTask = new TimerTask() {
                @Override
                public void run() {
                    getMapData();
                }
            };
            timer.schedule(countDownTask, 5000, 5000);
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the base class's teardown.
        mapView.onDestroy();
        super.onDestroy();
    }
}
