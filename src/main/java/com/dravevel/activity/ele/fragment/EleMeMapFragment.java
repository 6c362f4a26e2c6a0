/*
 * Shows the signed-in user's own route as a red line on an AMap map inside the patrol activity,
 * and lets the user stretch the map down to the bottom of the screen. onViewCreated creates the
 * map view and runs initMap once, which styles the location marker and calls getData. The network
 * reply is handled on the main thread: it first centers the map on the user's stored position,
 * then, if route points came back, draws the line and refits the camera around it. The lifecycle
 * overrides pass each event on to the TextureMapView, and onResume also requests a background
 * image overlay. The host must be an ElectronicPatrolActivity, because every call to it casts
 * getActivity().
 */
package com.dravevel.activity.ele.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.ElectronicPatrolActivity;
import com.dravevel.activity.ele.bean.EleTaskMeBean;
import com.dravevel.android.Config;
import com.dravevel.base.BaseFragment;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.view.map.MapContainer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the map-loaded listener in initMap; onMapLoaded does nothing, so load completion
 * triggers no work.
 */
public class EleMeMapFragment extends BaseFragment implements AMap.OnMapLoadedListener {

    @BindView(R.id.mapcontainer1)
    MapContainer mapcontainer;
    @BindView(R.id.activity_electron_an_imgbtn_JoinBigMap)
    ImageView mImgBtnJoinBigMap;

    private TextureMapView mapView;
    private AMap aMap;// 地图控制器对象
    private UiSettings mUiSettings;
    private Disposable routeDisposable;
    /**
     * Display height in pixels, read each time the map is enlarged and used only to work out the
     * enlarged height.
     */
    private int windowHeight;
    /**
     * Height the map had before it was enlarged, restored when it shrinks; it is written before
     * any shrink can run, because shrinking needs isMapBig to be true.
     */
    private int mapHeight;
    /**
     * Picks the branch of the toggle click and flips at the end of each branch, so clicks
     * alternate between enlarging and shrinking.
     */
    private boolean isMapBig = false;
    /**
     * Alpha 180 of 255 makes the accuracy-circle border mostly opaque.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Alpha 10 of 255 leaves the accuracy-circle fill nearly transparent.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ele_me_map;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = (TextureMapView) view.findViewById(R.id.map);
        // The map view must get onCreate before initMap calls getMap and before the later
        // lifecycle calls are passed to it.
        mapView.onCreate(savedInstanceState);
        initMap();
        // Hands the activity's scroll view to the map container.
        mapcontainer.setScrollView(((ElectronicPatrolActivity) getActivity()).getScrollView(), null);

        mImgBtnJoinBigMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current height is saved before the layout params change, so the shrink
                // branch can put it back exactly.
                if (!isMapBig) {
                    // 地图变大
                    // 保存高度
                    mapHeight = mapView.getHeight();
                    ((ElectronicPatrolActivity) getActivity()).dismisBottomAndTop();
                    // The cast requires the map view's parent to be a RelativeLayout, otherwise a
                    // ClassCastException is thrown.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
                    int[] position = new int[2];
                    // 获取距窗口顶部的位置
                    ((ElectronicPatrolActivity) getActivity()).getLocationOnScreen(position);
                    // 地图高度=窗口高度-顶部偏移
                    WindowManager wm = getActivity().getWindowManager();
                    windowHeight = wm.getDefaultDisplay().getHeight();
                    // Fills from the top offset to the bottom of the display; for example, a 1920
                    // px display with position[1] = 300 gives a map 1620 px tall.
                    layoutParams.height = windowHeight - position[1];
                    mapView.setLayoutParams(layoutParams);
                    mapView.invalidate();
                    mImgBtnJoinBigMap.setImageResource(R.mipmap.icon_small);
                    isMapBig = true;
                } else {
                    // 地图变小
                    mImgBtnJoinBigMap.setImageResource(R.mipmap.icon_big);
                    ((ElectronicPatrolActivity) getActivity()).showBottomAndTop();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
                    // Restores the height saved when the map was enlarged.
                    layoutParams.height = mapHeight;
                    mapView.setLayoutParams(layoutParams);
                    mapView.invalidate();
                    isMapBig = false;
                }
            }
        });
    }


    private void initMap() {
        // The null check makes the setup, including the single getData request, run once for this
        // fragment instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            aMap.setOnMapLoadedListener(this);
            mUiSettings.setZoomControlsEnabled(false);// 隐藏缩放按钮
            aMap.getUiSettings().setMyLocationButtonEnabled(true); //设置默认定位按钮是否显示
            // Turns on the location layer, which setupLocationStyle then styles with the gps_point
            // icon and the two colors.
            aMap.setMyLocationEnabled(true);
            setupLocationStyle();
            getData();
        }
    }

    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onMapLoaded() {

    }

    private void getData() {
        // Requests route points for the user's vcode and person id plus a value from
        // ComUtils.getNowYearNoMill, on an IO thread, and delivers the reply on the main thread.
        routeDisposable = Api.getInstance(2)
                .getMeRouteData(SmartApplication.getInstance().getUser_2().getVcode(),
                        SmartApplication.getInstance().getUser_2().getPersonId(),
                        ComUtils.getNowYearNoMill())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EleTaskMeBean>() {
                    @Override
                    public void accept(EleTaskMeBean eleTaskEty) throws Exception {
                        // Centering runs first so the map always has a view; when points exist,
                        // addPolylinessoild then moves the camera again, and its bounds-fit wins.
                        centerMap();
                        // A line is drawn only for code 0 with at least one point; any other reply
                        // leaves just the centered map.
                        if (eleTaskEty.getCode() == 0 && eleTaskEty.getData().getDatas().size() > 0) {
                            addPolylinessoild(eleTaskEty);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request still centers the map, so the user sees their area
                        // without a route.
                        centerMap();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Runs on every resume, so each resume requests the background image again.
        requestMapBackground();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (routeDisposable != null) {
            routeDisposable.dispose();
        }
        mapView.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds the point list and camera bounds in one pass, adds a polyline through the points,
     * then fits the camera to the bounds.
     */
    public void addPolylinessoild(EleTaskMeBean eleTaskMeBean) {
        try {
            List<LatLng> latLngs = new ArrayList<>();
            LatLngBounds.Builder b = new LatLngBounds.Builder();

            for (int i = 0; i < eleTaskMeBean.getData().getDatas().size(); i++) {
                // Coordinates arrive as strings; if any is null or unparsable, the exception is
                // caught below before addPolyline, so nothing is drawn and the camera does not
                // move.
                double lat = Double.valueOf(eleTaskMeBean.getData().getDatas().get(i).getLatitude());
                double lnt = Double.valueOf(eleTaskMeBean.getData().getDatas().get(i).getLongitude());
                LatLng latLng = new LatLng(lat, lnt);
                latLngs.add(latLng);
                b.include(latLng);
            }


            PolylineOptions oo = new PolylineOptions();
            oo.width(10);
            oo.color(this.getResources().getColor(com.dravevel.netutildemo.R.color.red));
            oo.visible(true);
            // Points are added in response order, so the line joins them in the order the server
            // listed them.
            for (int i = 0; i < latLngs.size(); i++) {
                LatLng lat = latLngs.get(i);
                oo.add(lat);
            }
            aMap.addPolyline(oo);

            LatLngBounds bounds = b.build();
            // Fits every point on screen with 150 px of padding on each side.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 居中地图
     */
    public void centerMap() {
        try {
            // The stored position is a string pair; if either value is null or unparsable, the
            // exception is caught and the camera stays where it was.
            double lat = Double.parseDouble(SmartApplication.getInstance().getUser_2().getLatitude());
            double lnt = Double.parseDouble(SmartApplication.getInstance().getUser_2().getLongitude());
            LatLng latLng = new LatLng(lat, lnt);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 请求地图背景图
     */
    private void requestMapBackground() {
        // Glide delivers the loaded image as a Bitmap to onResourceReady on the main thread, where
        // it is placed on the map.
        Glide.with(getActivity())
                .load("")
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The image is stretched between the southwest and northeast corners held
                        // in Config.
                        LatLngBounds bounds = new LatLngBounds.Builder()
                                .include(Config.mSouthwestLatLng)
                                .include(Config.mNortheastLatLng)
                                .build();
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(resource);

                        // Transparency 0 draws the image fully opaque, and zIndex -1 keeps it
                        // below the route line and markers.
                        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                                .positionFromBounds(bounds)
                                .image(bitmapDescriptor)
                                .transparency(0)
                                .zIndex(-1);

                        aMap.addGroundOverlay(groundOverlayOptions);
                    }
                });
    }
}
