/*
 * Shows an AMap TextureMapView with a marker for each scenic spot of the user's unit. After the
 * spots are loaded it moves the camera so all of them fit. Each activity lifecycle call is
 * forwarded to the map view, as the AMap map view requires.
 */
package com.dravevel.activity.ele;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.bean.ScenicSpotBean;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Map of the scenic area: a marker for each scenic spot, the map fitted around them. */
public class ScenicMapActivity extends BaseFragmentActivity {
    private TextureMapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scenic_map);
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.headerTitleTV)).setText("景区地图");
        findViewById(R.id.headerBackIV).setOnClickListener(v -> finish());
        mapView = findViewById(R.id.map);
        // The map view has to get its onCreate, with the saved state, before getMap is used.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        Api.getInstance(2).getScenicSpotsLocation(SmartApplication.getInstance().getUser_2().getVcode())
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                    for (ScenicSpotBean spot : response.getDatas()) {
                        // Coordinates arrive as strings. A null or non-numeric value makes
                        // parseDouble throw. RxJava then sends that to the error handler, so the
                        // loop stops, the markers added so far stay and the failure toast shows.
                        LatLng position = new LatLng(Double.parseDouble(spot.getLatitude()), Double.parseDouble(spot.getLongitude()));
                        aMap.addMarker(new MarkerOptions().position(position).title(spot.getName()));
                        // Every added position also widens the bounds, so the camera update covers
                        // all markers.
                        bounds.include(position);
                    }
                    // The camera moves only when at least one spot came back; with none the map
                    // keeps its default view.
                    if (!response.getDatas().isEmpty()) {
                        // 100 is the padding in pixels kept between the outermost markers and the
                        // map edge.
                        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
                    }
                }, e -> ToastUtils.showShortToast("加载失败"));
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
        // The map view stores its own state in the same bundle that onCreate later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view once the activity itself is destroyed.
        mapView.onDestroy();
    }
}
