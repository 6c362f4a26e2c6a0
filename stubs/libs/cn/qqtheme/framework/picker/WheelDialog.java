// Stand-in for AndroidPicker (cn.qqtheme.framework.picker): the part its pickers share, a dialog
// holding the picker's wheels with OK / cancel; OK hands the choice on.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

abstract class WheelDialog {

    protected final Activity activity;
    private int gravity = -1;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean canceledOnTouchOutside = true;
    protected boolean cycleDisable;

    WheelDialog(Activity activity) {
        this.activity = activity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    /** true: a wheel stops at its ends instead of wrapping round. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** Looks only (the line above the wheels). */
    public void setTopLineVisible(boolean visible) {
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(makeWheels())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onSubmit();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            if (gravity != -1) {
                window.setGravity(gravity);
            }
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The wheels, set to the current choice. */
    abstract View makeWheels();

    /** Hands the choice on the wheels to the listener. */
    abstract void onSubmit();
}
