// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.TimePicker): a dialog with 24-hour hour
// and minute wheels inside a range; OK hands the time to the listener as "HH", "mm".
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.Calendar;

public class TimePicker extends WheelDialog {

    public static final int HOUR_24 = 3;

    private final int[] start = {2000, 1, 1, 0, 0};
    private final int[] end = {2000, 1, 1, 23, 59};
    private final int[] selected;
    private OnTimePickListener listener;
    private CalendarWheels wheels;

    /** mode: HOUR_24, the only one the app uses. */
    public TimePicker(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        selected = new int[]{2000, 1, 1, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
    }

    /** Looks only (wheel widths). */
    public void setUseWeight(boolean useWeight) {
    }

    public void setRangeStart(int hour, int minute) {
        start[3] = hour;
        start[4] = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        end[3] = hour;
        end[4] = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        selected[3] = hour;
        selected[4] = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    View makeWheels() {
        wheels = new CalendarWheels(new boolean[]{false, false, false, true, true}, start, end, selected);
        return wheels.makeView(activity, !cycleDisable);
    }

    @Override
    void onSubmit() {
        if (listener != null) {
            listener.onTimePicked(CalendarWheels.twoDigits(wheels.get(CalendarWheels.HOUR)),
                    CalendarWheels.twoDigits(wheels.get(CalendarWheels.MINUTE)));
        }
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
