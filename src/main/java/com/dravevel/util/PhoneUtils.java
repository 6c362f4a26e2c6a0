/*
 * Opens the dialer with the number filled in, and the user still places the call.
 */
package com.dravevel.util;

import android.content.Intent;
import android.net.Uri;

/**
 * 电话
 */
public class PhoneUtils {

    /**
     * 打开拨号界面并填入号码
     */
    public static void dial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Required when an activity is started from the application context rather than an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }
}
