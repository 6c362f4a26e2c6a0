package com.dravevel.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dravevel.activity.SmartApplication;

/**
 * App-wide helpers built on the SmartApplication instance: the context, dp conversion, starting a
 * call, hiding the keyboard of the activity it holds, and reading the version name.
 */
public class Utils {

    /**
     * The application context.
     */
    public static Context getContext() {
        return SmartApplication.getInstance();
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest, so 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Calls the number straight away (ACTION_CALL, permission CALL_PHONE).
     */
    public static void justCall(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // Needed because the call is started from the application context rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Hides the soft keyboard of the activity last resumed (SmartApplication.activity).
     */
    public static void hideInputWindow() {
        Activity activity = SmartApplication.getInstance().activity;
        // Nothing happens when no activity is held or it has no focused view, because the window
        // token comes from that view.
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The app's versionName, null when it has none.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
