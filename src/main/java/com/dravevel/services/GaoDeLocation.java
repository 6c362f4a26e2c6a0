/*
 * Runs continuous AMap location with high accuracy and address lookup, and forwards each fix to a
 * listener as province, city, coordinates, address and altitude, or as an error message. init may
 * be called again: it stops and destroys any previous client first, so only one client runs.
 */
package com.dravevel.services;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德持续定位，每次定位结果回调一次
 */
public class GaoDeLocation {

    private AMapLocationClient client;

    public interface OnGetCurrentLocationLisner {
        void onResult(String province, String city, double lat, double lon, String locDetail, Double alt);

        void onError(String msg);
    }

    public void init(Context context, final OnGetCurrentLocationLisner lisner) {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
        // If building the client throws, the message goes to the listener, client stays null and
        // location never starts.
        try {
            client = new AMapLocationClient(context);
        } catch (Exception e) {
            lisner.onError(e.getMessage());
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Error code 0 marks a good fix; any other code, or a null location, goes to
                // onError.
                if (location != null && location.getErrorCode() == 0) {
                    lisner.onResult(location.getProvince(), location.getCity(), location.getLatitude(),
                            location.getLongitude(), location.getAddress(), location.getAltitude());
                } else {
                    lisner.onError(location == null ? "" : location.getErrorInfo());
                }
            }
        });
        client.startLocation();
    }
}
