/*
 * Draws one driving route on an AMap map, and can later remove it or frame it with the camera.
 * addToMap adds markers for the start, end, through points and steps, plus one polyline per step,
 * or one per traffic section when colourful is set. Every marker and line is kept for
 * removeFromMap, and every line point goes into bounds for zoomToSpan.
 */
package com.dravevel.activity.police;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on the map: start and end markers, a marker per step (node icons) and the
 * line, coloured by traffic when colourful (green clear, yellow slow, red jammed).
 */
public class DrivingRouteOverlay {
    private final AMap aMap;
    private final DrivePath path;
    private final LatLonPoint start, end;
    private final List<LatLonPoint> throughPoints;
    /**
     * Both flags are read only in addToMap, so set them before drawing.
     */
    private boolean nodeIconVisible = true;
    private boolean colorful = false;
    private final List<Polyline> lines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    /**
     * Gathers every point passed to line(); zoomToSpan adds the start and end and frames all of
     * them.
     */
    private final LatLngBounds.Builder bounds = new LatLngBounds.Builder();

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.path = path;
        this.start = start;
        this.end = end;
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    public void setIsColorfulline(boolean colorful) {
        this.colorful = colorful;
    }

    public void addToMap() {
        // Start and end markers are always drawn; through-point markers only when the list is
        // non-null.
        marker(start, "起点");
        marker(end, "终点");
        if (throughPoints != null) {
            for (LatLonPoint p : throughPoints) {
                marker(p, "途经点");
            }
        }
        // Calling addToMap again without removeFromMap in between draws the whole route a second
        // time.
        for (DriveStep step : path.getSteps()) {
            // The emptiness check keeps get(0) off an empty step polyline; such a step gets no
            // marker.
            if (nodeIconVisible && !step.getPolyline().isEmpty()) {
                marker(step.getPolyline().get(0), step.getInstruction());
            }
            // Falls back to one plain blue line for the step when colourful is off or the step has
            // no traffic sections.
            if (colorful && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    line(tmc.getPolyline(), colorOf(tmc.getStatus()));
                }
            } else {
                line(step.getPolyline(), Color.parseColor("#537EDC"));
            }
        }
    }

    /**
     * A second call finds both lists empty and does nothing.
     */
    public void removeFromMap() {
        for (Polyline line : lines) {
            line.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        lines.clear();
        markers.clear();
    }

    /** Moves the camera so the whole route shows. */
    public void zoomToSpan() {
        // Call after addToMap; before that, bounds hold only the start and end.
        bounds.include(latLng(start)).include(latLng(end));
        // 50 is the padding in pixels around the route.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    private void marker(LatLonPoint p, String title) {
        markers.add(aMap.addMarker(new MarkerOptions().position(latLng(p)).title(title)));
    }

    private void line(List<LatLonPoint> points, int color) {
        PolylineOptions options = new PolylineOptions().width(18).color(color);
        for (LatLonPoint p : points) {
            options.add(latLng(p));
            bounds.include(latLng(p));
        }
        lines.add(aMap.addPolyline(options));
    }

    private static int colorOf(String status) {
        // Any other status, null included, falls through to the same blue as an uncoloured line,
        // since equals is called on the constant.
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return Color.parseColor("#537EDC");
    }

    private static LatLng latLng(LatLonPoint p) {
        return new LatLng(p.getLatitude(), p.getLongitude());
    }
}
