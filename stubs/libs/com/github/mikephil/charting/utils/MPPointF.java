// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.MPPointF): an x, y pair.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
