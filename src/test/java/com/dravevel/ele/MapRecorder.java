package com.dravevel.ele;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The AMap map draws nothing under Robolectric; this shadow lets a test see what the app put on a map
 * (markers and lines, per map), and passes each call on to the map. Location stays off (NoLocation and
 * setMyLocationEnabled), as it would call the vendor's servers.
 */
@Implements(AMap.class)
public class MapRecorder {
    public static final List<AMap> maps = new ArrayList<>();
    public static final List<List<Marker>> markers = new ArrayList<>();
    public static final List<List<PolylineOptions>> lines = new ArrayList<>();
    @RealObject
    private AMap real;

    private int index() {
        if (!maps.contains(real)) {
            maps.add(real);
            markers.add(new ArrayList<>());
            lines.add(new ArrayList<>());
        }
        return maps.indexOf(real);
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        Marker marker = reflector(AMapReflector.class, real).addMarker(options);
        markers.get(index()).add(marker);
        return marker;
    }

    @Implementation
    protected Polyline addPolyline(PolylineOptions options) {
        lines.get(index()).add(options);
        return reflector(AMapReflector.class, real).addPolyline(options);
    }

    @Implementation
    protected void clear() {
        markers.get(index()).clear();
        lines.get(index()).clear();
        reflector(AMapReflector.class, real).clear();
    }

    /** The my-location layer would start the vendor's location service: recorded, not passed on. */
    @Implementation
    protected void setMyLocationEnabled(boolean enabled) {
        index();
    }

    public static List<Marker> markersOf(AMap map) {
        return maps.contains(map) ? markers.get(maps.indexOf(map)) : new ArrayList<>();
    }

    public static List<PolylineOptions> linesOf(AMap map) {
        return maps.contains(map) ? lines.get(maps.indexOf(map)) : new ArrayList<>();
    }

    public static void reset() {
        maps.clear();
        markers.clear();
        lines.clear();
    }

    /** The vendor's location client: started, it asks the vendor's servers; here it stays idle. */
    @Implements(AMapLocationClient.class)
    public static class NoLocation {
        @Implementation
        protected void startLocation() {
        }
    }

    @ForType(AMap.class)
    interface AMapReflector {
        @Direct
        Marker addMarker(MarkerOptions options);

        @Direct
        Polyline addPolyline(PolylineOptions options);

        @Direct
        void clear();
    }
}
