/*
 * Shows a patrol plan's points on an AMap map whose content is pushed in from outside: initMap
 * only prepares the controller, and callers then use addMarkersToMap, clearMap and centerMap. All
 * of these need onViewCreated to have run first, so that aMap is set. addMarkersToMap turns each
 * point into a marker whose icon is a layout rendered by getMyView, fits the camera to all points,
 * then joins them with a polyline. The enlarge/shrink toggle saves the map height before
 * stretching the map to the screen bottom and restores it on the next click. Lifecycle events are
 * passed on to the TextureMapView, and the host must be an ElectronicPatrolActivity.
 */
package com.dravevel.activity.ele.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.ElectronicPatrolActivity;
import com.dravevel.activity.ele.bean.ElePlanEty;
import com.dravevel.android.Config;
import com.dravevel.base.BaseFragment;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.map.MapContainer;

import java.util.ArrayList;
import java.util.List;

public class ElePlanMapFragment extends BaseFragment implements AMap.OnMapLoadedListener {

    @BindView(R.id.mapcontainer1)
    MapContainer mapcontainer;
    @BindView(R.id.activity_electron_an_imgbtn_JoinBigMap)
    ImageView mImgBtnJoinBigMap;

    private TextureMapView mapView;
    private AMap aMap;// 地图控制器对象
    private UiSettings mUiSettings;

    /**
     * Reassigned on every getMyView call, so it always refers to the most recently inflated marker
     * layout.
     */
    private TextView mTvOverlay;// 地图自定义覆盖物的内容
    private ImageView mImgOverlay;// 地图自定义覆盖物的图标

    private int windowHeight;
    private int mapHeight;
    /**
     * Flips on each toggle click; the saved mapHeight is written only in the enlarge branch, which
     * always runs before any shrink.
     */
    private boolean isMapBig = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ele_plan_map;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = (TextureMapView) view.findViewById(R.id.map);
        // onCreate must reach the map view before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        initMap();

        // Requires the host to be an ElectronicPatrolActivity; passes it the activity's scroll
        // view.
        mapcontainer.setScrollView(((ElectronicPatrolActivity) getActivity()).getScrollView(), null);

        mImgBtnJoinBigMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isMapBig) {
                    // 地图变大
                    // 保存高度
                    mapHeight = mapView.getHeight();
                    ((ElectronicPatrolActivity) getActivity()).dismisBottomAndTop();
                    // The cast requires a RelativeLayout parent, otherwise a ClassCastException is
                    // thrown.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
                    int[] position = new int[2];
                    // 获取距窗口顶部的位置
                    ((ElectronicPatrolActivity) getActivity()).getLocationOnScreen(position);
                    // 地图高度=窗口高度-顶部偏移
                    WindowManager wm = getActivity().getWindowManager();
                    windowHeight = wm.getDefaultDisplay().getHeight();
                    // For example, a 1920 px display with position[1] = 250 makes the map 1670 px
                    // tall.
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
                    // Returns the map to the height saved before it was enlarged.
                    layoutParams.height = mapHeight;
                    mapView.setLayoutParams(layoutParams);
                    mapView.invalidate();
                    isMapBig = false;
                }
            }
        });
    }

    private void initMap() {
        // The controller is fetched once per fragment instance; unlike the personal map, no data
        // is requested here.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            aMap.setOnMapLoadedListener(this);
            mUiSettings.setZoomControlsEnabled(false);// 隐藏缩放按钮
        }
    }

    @Override
    public void onMapLoaded() {
    }

    /**
     * Removes every marker, line and overlay; aMap must already be set by onViewCreated, or this
     * throws a NullPointerException.
     */
    public void clearMap() {
        aMap.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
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
        mapView.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Adds one marker per point while collecting the bounds, then moves the camera, then draws the
     * connecting line.
     */
    public void addMarkersToMap(ElePlanEty elePlanEty) {
        try {
            // 绘制点
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            List<LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < elePlanEty.getDatas().size(); i++) {
                // If a coordinate fails to parse, the markers added for earlier points stay on the
                // map, but the camera does not move and no line is drawn.
                double lat = Double.valueOf(elePlanEty.getDatas().get(i).getLatitude());
                double lnt = Double.valueOf(elePlanEty.getDatas().get(i).getLongitude());
                LatLng latLng = new LatLng(lat, lnt);
                latLngs.add(latLng);
                // fromView renders the inflated layout into the marker's bitmap, so the label and
                // color are fixed at the moment the marker is added.
                aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromView(getMyView(elePlanEty.getDatas().get(i).getName(), elePlanEty.getDatas().get(i).getStatus())))
                        .position(latLng)
                        .draggable(false));
                b.include(latLng);
            }
            LatLngBounds bounds = b.build();
            // 150 px of padding keeps the markers and their labels clear of the screen edges.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
            addPolylinessoild(latLngs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected View getMyView(String indexTxt, int status) {
        View view = getActivity().getLayoutInflater().inflate(
                R.layout.item_an_overlay, null);
        mTvOverlay = (TextView) view
                .findViewById(R.id.item_index_tvan);
        mImgOverlay = (ImageView) view
                .findViewById(R.id.item_map_imgan);
        // Status 3 uses the text color for the label; every other status uses the main color.
        if (status == 3) {
            mTvOverlay.setTextColor(getResources().getColor(R.color.text));
        } else {
            mTvOverlay.setTextColor(getResources().getColor(com.dravevel.netutildemo.R.color.main));
        }
        mImgOverlay
                .setImageResource(R.mipmap.site);
        mTvOverlay.setText(indexTxt);
        return view;
    }

    /**
     * 居中地图
     */
    public void centerMap() {
        try {
            double lat = Double.parseDouble(SmartApplication.getInstance().getUser_2().getLatitude());
            double lnt = Double.parseDouble(SmartApplication.getInstance().getUser_2().getLongitude());
            LatLng latLng = new LatLng(lat, lnt);
            // Zoom 10 is wider than the personal map's 14.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 请求地图背景图
     */
    private void requestMapBackground() {
        // Builds the same opaque background overlay below other content, stretched between the
        // Config corner coordinates.
        Glide.with(getActivity())
                .load("")
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        LatLngBounds bounds = new LatLngBounds.Builder()
                                .include(Config.mSouthwestLatLng)
                                .include(Config.mNortheastLatLng)
                                .build();
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(resource);

                        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                                .positionFromBounds(bounds)
                                .image(bitmapDescriptor)
                                .transparency(0)
                                .zIndex(-1);

                        aMap.addGroundOverlay(groundOverlayOptions);
                    }
                });
    }

    /**
     * 绘制polyline实线
     */
    private void addPolylinessoild(List<LatLng> latLngs) {
        PolylineOptions oo = new PolylineOptions();
        // A width of 12 makes this line thicker than the personal map's line of 10.
        oo.width(12);
        oo.color(this.getResources().getColor(com.dravevel.netutildemo.R.color.main));
        oo.visible(true);
        // Joins the points in the order they appear in the plan's data.
        for (int i = 0; i < latLngs.size(); i++) {
            LatLng lat = latLngs.get(i);
            oo.add(lat);
        }
        aMap.addPolyline(oo);
    }


}
