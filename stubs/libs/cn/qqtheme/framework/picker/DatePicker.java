// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DatePicker): a dialog with year, month
// (and day) wheels inside a range; OK hands the date to the listener as "yyyy", "MM", "dd".
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.Calendar;

public class DatePicker extends WheelDialog {

    public static final int YEAR_MONTH_DAY = DateTimePicker.YEAR_MONTH_DAY;
    public static final int YEAR_MONTH = DateTimePicker.YEAR_MONTH;

    private final int mode;
    private final int[] start = {1970, 1, 1, 0, 0};
    private final int[] end = {2100, 12, 31, 23, 59};
    private final int[] selected;
    private OnDatePickListener listener;
    private CalendarWheels wheels;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        selected = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 0, 0};
    }

    public void setRangeStart(int year, int month, int day) {
        start[0] = year;
        start[1] = month;
        start[2] = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        end[0] = year;
        end[1] = month;
        end[2] = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selected[0] = year;
        selected[1] = month;
        selected[2] = day;
    }

    public void setSelectedItem(int year, int month) {
        selected[0] = year;
        selected[1] = month;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    View makeWheels() {
        boolean[] shown = {true, true, mode == YEAR_MONTH_DAY, false, false};
        wheels = new CalendarWheels(shown, start, end, selected);
        return wheels.makeView(activity, !cycleDisable);
    }

    @Override
    void onSubmit() {
        String year = String.valueOf(wheels.get(CalendarWheels.YEAR));
        String month = CalendarWheels.twoDigits(wheels.get(CalendarWheels.MONTH));
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(year, month,
                    CalendarWheels.twoDigits(wheels.get(CalendarWheels.DAY)));
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(year, month);
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }
}
