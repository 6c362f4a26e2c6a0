// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.OptionPicker): a dialog with one wheel of
// options; OK hands the index and text of the one chosen to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

public class OptionPicker extends WheelDialog {

    private final String[] items;
    private int selectedIndex;
    private OnOptionPickListener listener;
    private NumberPicker wheel;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** Looks only (divider length). */
    public void setDividerRatio(float ratio) {
    }

    /** Looks only (shade behind the chosen row). */
    public void setShadowColor(int color, int alpha) {
    }

    /** Looks only (wheel text size). */
    public void setTextSize(int textSize) {
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    View makeWheels() {
        wheel = new NumberPicker(activity);
        if (items.length > 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(items.length - 1);
            wheel.setDisplayedValues(items);
            wheel.setValue(Math.min(Math.max(selectedIndex, 0), items.length - 1));
        }
        wheel.setWrapSelectorWheel(!cycleDisable);
        return wheel;
    }

    @Override
    void onSubmit() {
        if (listener != null && items.length > 0) {
            int index = wheel.getValue();
            listener.onOptionPicked(index, items[index]);
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
