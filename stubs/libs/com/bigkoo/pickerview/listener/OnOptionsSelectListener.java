// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener.OnOptionsSelectListener):
// receives the option chosen in an OptionsPickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** options1: index of the option chosen; options2, options3: 0 (one column). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
