// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView): a dialog with
// one wheel of options; OK hands the index of the one chosen to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void show() {
        final NumberPicker wheel = new NumberPicker(context);
        final int count = items.size();
        if (count > 0) {
            String[] labels = new String[count];
            for (int i = 0; i < count; i++) {
                // Labels come only from String.valueOf here, while the library shows
                // getPickerViewText() for items that implement IPickerViewData.
                labels[i] = String.valueOf(items.get(i));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(count - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(Math.min(Math.max(selected, 0), count - 1));
        }
        new AlertDialog.Builder(context)
                .setView(wheel)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (count > 0 && listener != null) {
                            selected = wheel.getValue();
                            // The wheel is handed on as the view here, while the library passes
                            // the view given to show(View), which is null after a plain show().
                            listener.onOptionsSelect(selected, 0, 0, wheel);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
