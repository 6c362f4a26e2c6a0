// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.YAxis): holds a y axis's
// settings; draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
