/*
 * Shows one day's boundary alarms as markers on an AMap MapView that sits inside
 * OutPoliceMainActivity's scroll view. Dates arrive the same way as for the list tab: first from
 * getTime, then from each EvenbusKey with key 1. Each load clears the map before adding one marker
 * per alarm. The fragment forwards its own lifecycle calls to the MapView.
 */
package com.dravevel.activity.outpolice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dravevel.activity.outpolice.bean.EvenbusKey;
import com.dravevel.activity.outpolice.bean.OutPoliceBean;
import com.dravevel.scenic.lzgz.R;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Map tab of OutPoliceMainActivity: a marker where each boundary alarm of the picked day happened. */
public class OutMapFragment extends Fragment {
    private MapView mMapView;
    private AMap aMap;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_out_map, container, false);
        mMapView = view.findViewById(R.id.out_map);
        // Must run before getMap, and it receives the saved state so the map can restore itself.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // dragging the map must not scroll the page around it
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            // Disallow is requested for every event except ACTION_UP, so the scroll view gets its
            // touches back once the finger lifts.
            @Override
            public void onTouch(MotionEvent event) {
                ((OutPoliceMainActivity) getActivity()).getScrollView()
                        .requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            }
        });
        EventBus.getDefault().register(this);
        load(((OutPoliceMainActivity) getActivity()).getTime());
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDate(EvenbusKey key) {
        if (key.getKey() == 1) {
            load(key.getValue());
        }
    }

    private void load(String date) {
        OutPoliceAdapter.load(date, date, new Consumer<List<OutPoliceBean>>() {
            @Override
            public void accept(List<OutPoliceBean> list) throws Exception {
                // Removes every marker of the previous date first, so an empty list leaves a bare
                // map with the camera where it was.
                aMap.clear();
                for (OutPoliceBean bean : list) {
                    // lat and lng arrive as text; a non-numeric value makes parseDouble throw,
                    // which stops the loop at that alarm.
                    LatLng at = new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng()));
                    aMap.addMarker(new MarkerOptions().position(at).title(bean.getName()).snippet(bean.getContent()));
                    // The camera moves once per alarm, so it ends centred on the last alarm in the
                    // list at zoom level 15.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(at, 15));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        mMapView.onDestroy();
        super.onDestroyView();
    }
}
