/*
 * Horizontal row of NumberPickers for either a date (year, month, day) or a time (hour, minute),
 * where each wheel change writes the wheel values into one shared Calendar and reports its
 * milliseconds to the listener.
 */
package com.dravevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 滚轮选择：类型 1 选年月日，其它类型选时分。每次滚动都回调选中的时间（毫秒）
 */
public class PickTimeView extends LinearLayout implements NumberPicker.OnValueChangeListener {

    public static final int TYPE_PICK_TIME = 0;
    public static final int TYPE_PICK_DATE = 1;

    public interface onSelectedChangeListener {
        void onSelected(PickTimeView pickTimeView, long date);
    }

    /**
     * Holds the selection, starting at creation time, and the fields no wheel sets (seconds,
     * milliseconds, and the other half of date or time) keep those starting values.
     */
    private final Calendar calendar = Calendar.getInstance();
    private onSelectedChangeListener listener;
    private int viewType = TYPE_PICK_TIME;
    private NumberPicker first, second, third;

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        build();
    }

    public void setViewType(int type) {
        viewType = type;
        // The rebuild reads the calendar, so values picked before the switch are kept.
        build();
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        this.listener = listener;
    }

    private void build() {
        removeAllViews();
        if (viewType == TYPE_PICK_DATE) {
            int year = calendar.get(Calendar.YEAR);
            // The year wheel spans ten years either side of the calendar's year at build time.
            first = picker(year - 10, year + 10, year);
            second = picker(1, 12, calendar.get(Calendar.MONTH) + 1);
            third = picker(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            first = picker(0, 23, calendar.get(Calendar.HOUR_OF_DAY));
            second = picker(0, 59, calendar.get(Calendar.MINUTE));
            third = null;
        }
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener(this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (viewType == TYPE_PICK_DATE) {
            // Day goes to 1 first so getActualMaximum reads the chosen month; from 31 January,
            // picking February would otherwise give February 31, which the lenient calendar rolls
            // into March.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, first.getValue());
            calendar.set(Calendar.MONTH, second.getValue() - 1);
            // 换月后天数上限随之变化
            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            third.setMaxValue(maxDay);
            // The min keeps the day inside the month, e.g. 31 becomes 28 in a non-leap February.
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(third.getValue(), maxDay));
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, first.getValue());
            calendar.set(Calendar.MINUTE, second.getValue());
        }
        if (listener != null) {
            listener.onSelected(this, calendar.getTimeInMillis());
        }
    }
}
