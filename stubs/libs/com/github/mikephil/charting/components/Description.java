// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Description): the chart's
// description text part (only whether it is shown is set by the app).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
