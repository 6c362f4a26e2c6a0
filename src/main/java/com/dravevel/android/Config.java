/*
 * App-wide constants: server base URLs, an app id, the map's center point and its southwest and
 * northeast bounding corners, and a weather endpoint prefix.
 */
package com.dravevel.android;

import com.amap.api.maps.model.LatLng;

public class Config {

    /**
     * This is not final, so it can be reassigned at runtime. DailyAdapter compares it to a fixed
     * id to enable one menu entry.
     */
    public static  String VERSIONAPPID ="93214";

    /**
     * BASE_URL and BASE_URL2 share a host and differ only by the trailing slash, so use the one
     * that matches how paths are appended.
     */
    public static final String BASE_URL = "http://203.0.113.10:10098/api/";

    public static final String HTML_URL = "http://app.example/dist_app/view/";

    public static final String BASE_URL2 = "http://203.0.113.10:10098/api";
    public static final String BASE_URL3 = "http://203.0.113.20:81/webux/";
    public static final boolean ISELENEW =true;
    /*中心点坐标*/
    public static final LatLng mCenterLatLng = new LatLng(22.724656, 108.474994);
    /*西南坐标*/
    public static final LatLng mSouthwestLatLng = new LatLng(22.712167, 108.462012);
    /*东北坐标*/
    public static final LatLng mNortheastLatLng = new LatLng(22.7370075378, 108.4873455763);

    /**
     * Ends at "code=", so a code must be appended to form the request.
     */
    public static final String WEATHER_URL="http://weather.example/api/v3/directlyInfo?code=";
    public static final String CITYNAME="loginEnvironment";

    public static final String HAND_MAP_PATH = "";

}
