/*
 * Shows a full-width popup holding a DatePicker and reports the chosen values through
 * OnDateSelectListener when OK is tapped. The constructors store the context, type and optional
 * starting year, then initView inflates the layout, hides picker columns according to type, sets
 * the picker's range and change callback, wires the buttons and configures the window. The change
 * callback copies every picker change into mYear, mMonthOfYear and mDayOfMonth, and the OK handler
 * passes those fields on after dismissing.
 */
package com.dravevel.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.scenic.lzgz.R;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * 选择日期的PopupWindow
 * 选择月的时候隐藏日，选择年的时候隐藏日、月
 */
public class DateSelectPopupWindow extends PopupWindow {
    private static final String TAG = "DateSelectPopupWindow";
    /**
     * 父层
     */
    private Context mContext;
    /**
     * PopupWindow布局视图
     */
    private View view;
    private TextView id_btn_date_ok, id_btn_date_cancel;


    private OnDateSelectListener mOnDateSelectListener;
    /**
     * Written by the picker's change callback, and mYear also by the second constructor; until a
     * change is reported, month and day stay 0 and the year is the constructor value or 0.
     */
    private int mYear, mMonthOfYear, mDayOfMonth;
    private DatePicker datePick1;
    /**
     * 本类
     */
    private DateSelectPopupWindow dateSelectPopupWindow;
    /**
     * 类型
     * 1. 选择月份
     * 2. 选择年份
     */
    private String type;


    /**
     * Without a year argument mYear is still 0 when initDatePicker runs, and that 0 is the year
     * handed to datePick1.init.
     */
    public DateSelectPopupWindow(Context context, String type) {
        super(context);
        this.mContext = context;
        this.type = type;
        initView();
        dateSelectPopupWindow = this;
    }

    /**
     * curYear is stored before initView so initDatePicker opens the picker on that year.
     */
    public DateSelectPopupWindow(Context context, String type, int curYear) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.mYear = curYear;
        initView();
        dateSelectPopupWindow = this;
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_popupwindow_datepick, null);

        datePick1 = view.findViewById(R.id.datePick1);
        // Keeps the picker's child views from taking focus.
        datePick1.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        // type "1" hides one column and "2" hides two; any other value leaves all columns visible.
        // type must be non-null, since equals is called on it.
        if (type.equals("1")){
            // 选择月份隐藏日
            ViewGroup parent1 = (ViewGroup) datePick1.getChildAt(0);
            ViewGroup parent2 = (ViewGroup) parent1.getChildAt(0);
            View daySpinner = parent2.getChildAt(2);
            daySpinner.setVisibility(View.GONE);
        }else if (type.equals("2")){
            // 选择年份隐藏日、月
            ViewGroup parent1 = (ViewGroup) datePick1.getChildAt(0);
            ViewGroup parent2 = (ViewGroup) parent1.getChildAt(0);
            View daySpinner = parent2.getChildAt(2);
            daySpinner.setVisibility(View.GONE);
            // Index 1 of the same row is hidden as the month column, leaving only the child at
            // index 0 visible.
            View monthSpinner = parent2.getChildAt(1);
            monthSpinner.setVisibility(View.GONE);
        }

        initDatePicker();

        id_btn_date_ok = view.findViewById(R.id.id_btn_date_ok);
        id_btn_date_cancel = view.findViewById(R.id.id_btn_date_cancel);
        id_btn_date_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs; a listener must be set through
                // setOnDateSelectListener before OK is tapped, as it is called without a null
                // check.
                dateSelectPopupWindow.dismiss();
                mOnDateSelectListener.onDateSelect(mYear, mMonthOfYear, mDayOfMonth);
            }
        });
        id_btn_date_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateSelectPopupWindow.dismiss();
            }
        });

        //设置PopupWindow的View
        this.setContentView(view);
        //设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗口动画效果
        this.setAnimationStyle(R.style.selectDataViewAnimation);
        //实例化ColorDrawable颜色为白色
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        //设置弹出窗口的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗口可获得焦点
        this.setFocusable(true);
    }


    /**
     * Hides the day column by reflection instead of by position: it scans the fields declared on
     * the picker's runtime class for one named mDaySpinner, makes it accessible, reads it and sets
     * that view GONE. Only that class's own fields are searched, not those inherited from
     * superclasses.
     */
    private void hidDay(DatePicker mDatePicker) {
        Field[] dataPickerfFields = mDatePicker.getClass()
                .getDeclaredFields();
        for (Field datePickerField : dataPickerfFields) {
            if ("mDaySpinner".equals(datePickerField.getName())) {
                datePickerField.setAccessible(true);
                Object dayPicker = new Object();
                try {
                    dayPicker = datePickerField.get(mDatePicker);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                ((View) dayPicker).setVisibility(View.GONE);
            }
        }
    }


    /**
     * Limits the picker to a fixed range, then sets its starting values and change callback;
     * months in Calendar.set are zero-based, so 0 and 11 are the first and last month.
     */
    private void initDatePicker() {
        final Calendar calendar = Calendar.getInstance();

        // set changes only year, month and day, so the time of day from getInstance carries into
        // both limits.
        calendar.set(2002, 0, 1);
        final long minDate = calendar.getTimeInMillis();
        datePick1.setMinDate(minDate);

        calendar.set(2019, 11, 31);
        final long maxDate = calendar.getTimeInMillis();
        datePick1.setMaxDate(maxDate);

        // Read after the maximum was set, so curMonth is 11 and curDay is 31 rather than today's
        // values, and the picker opens on mYear, month index 11, day 31.
        int curyear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Every change overwrites all three fields together, so OK reports the last values the
        // picker showed after any change.
        DatePicker.OnDateChangedListener dateChanged = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                mYear = year;
                mMonthOfYear = month;
                mDayOfMonth = day;
            }
        };

        //改变日历的日期
        datePick1.init(mYear, curMonth, curDay, dateChanged);

    }

    /**
     * Receives the values exactly as DatePicker reported them, so monthOfYear is zero-based.
     */
    public interface OnDateSelectListener {
        void onDateSelect(int year, int monthOfYear, int dayOfMonth);
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        mOnDateSelectListener = listener;
    }
}
