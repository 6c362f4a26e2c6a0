// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.ViewPortHandler): the chart's
// drawing area, handed to value formatters (the app's formatter does not read it).
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
