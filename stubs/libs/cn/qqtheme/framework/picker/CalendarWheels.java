// Stand-in for AndroidPicker (cn.qqtheme.framework.picker): wheels for some of year, month, day,
// hour, minute, each kept inside the range [start, end] given the wheels before it.
package cn.qqtheme.framework.picker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

final class CalendarWheels {

    static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;

    private final boolean[] shown;
    private final int[] start, end, value;
    private final NumberPicker[] wheels = new NumberPicker[5];

    /** start, end and value: {year, month (1-12), day, hour, minute}. */
    CalendarWheels(boolean[] shown, int[] start, int[] end, int[] value) {
        this.shown = shown;
        this.start = start;
        this.end = end;
        this.value = value.clone();
    }

    View makeView(Context context, boolean wrap) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            if (!shown[i]) {
                continue;
            }
            final int field = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    value[field] = newVal;
                    refresh();
                }
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
        for (NumberPicker wheel : wheels) {
            if (wheel != null) {
                wheel.setWrapSelectorWheel(wrap);
            }
        }
        return row;
    }

    int get(int field) {
        return value[field];
    }

    private void refresh() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < value.length; i++) {
            int lo, hi;
            switch (i) {
                case YEAR: lo = start[YEAR]; hi = end[YEAR]; break;
                case MONTH: lo = 1; hi = 12; break;
                case DAY: lo = 1; hi = daysInMonth(value[YEAR], value[MONTH]); break;
                case HOUR: lo = 0; hi = 23; break;
                default: lo = 0; hi = 59; break;
            }
            if (atStart && i > YEAR) lo = Math.max(lo, start[i]);
            if (atEnd && i > YEAR) hi = Math.min(hi, end[i]);
            hi = Math.max(hi, lo);
            value[i] = Math.min(Math.max(value[i], lo), hi);
            atStart &= value[i] == start[i];
            atEnd &= value[i] == end[i];
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                wheel.setMinValue(0);
                wheel.setMaxValue(hi);
                wheel.setMinValue(lo);
                wheel.setValue(value[i]);
            }
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    static String twoDigits(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }
}
