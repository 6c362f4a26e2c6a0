// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Legend): holds the legend
// settings; draws nothing.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE
    }

    protected LegendForm mShape;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }
}
