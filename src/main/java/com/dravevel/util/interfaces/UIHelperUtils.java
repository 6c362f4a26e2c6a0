/*
 * Keyboard helpers for pickers: show() hides the soft keyboard of the focused view, if there is
 * one, before it shows the time picker.
 */
package com.dravevel.util.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.view.TimePickerView;

/**
 * 界面小工具：收起键盘、弹出选择器
 */
public class UIHelperUtils {

    public static void hideKeyboard(View view) {
        // Works from any view in the window, because hiding goes by the window token.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 收起键盘后显示时间选择器
     */
    public static void show(Activity activity, TimePickerView pickerView) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            hideKeyboard(focus);
        }
        pickerView.show();
    }
}
