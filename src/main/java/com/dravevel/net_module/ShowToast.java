/*
 * Shows a short toast with the given text in the given context.
 */
package com.dravevel.net_module;

import android.content.Context;
import android.widget.Toast;

public class ShowToast {

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
