/*
 * Keeps at most one loading dialog in a static field and shows it over an activity. Both show
 * methods either reshow the stored dialog or build a new one from dialog_loading2 with the given
 * or default text, and cancelDialogForLoading dismisses and forgets it. All three are synchronized
 * on the class, so their checks and updates of the field never interleave.
 */
package com.dravevel.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.scenic.lzgz.R;

public class LoadingDialog {
    private static Dialog mLoadingDialog;

    public synchronized static Dialog showDialogForLoading(Activity activity, String msg, boolean cancelable) {
        // The existing dialog is reused only when it belongs to this activity and the activity is
        // neither finishing nor destroyed. On reuse the msg and cancelable arguments are not applied.
        if (mLoadingDialog != null && mLoadingDialog.getOwnerActivity() == activity
                && !activity.isFinishing() && !activity.isDestroyed()) {
            mLoadingDialog.show();
            return mLoadingDialog;
        }
        // The new dialog records its owner activity, which is what the next call compares against
        // to decide on reuse.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading2, null);
        TextView loadingText = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        loadingText.setText(msg);
        mLoadingDialog = new Dialog(activity, R.style.CustomProgressDialog);
        mLoadingDialog.setOwnerActivity(activity);
        mLoadingDialog.setCancelable(cancelable);
        // Touches outside never cancel; whether back cancels depends on the cancelable argument.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mLoadingDialog.show();
        return mLoadingDialog;
    }


    /**
     * Same reuse rule as the overload above, but a newly built dialog always gets the fixed
     * default text and is cancelable.
     */
    public synchronized static Dialog showDialogForLoading(Activity activity) {
        if (mLoadingDialog != null && mLoadingDialog.getOwnerActivity() == activity
                && !activity.isFinishing() && !activity.isDestroyed()) {
            mLoadingDialog.show();
            return mLoadingDialog;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading2, null);
        TextView loadingText = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        loadingText.setText("加载中...");
        mLoadingDialog = new Dialog(activity, R.style.CustomProgressDialog);
        mLoadingDialog.setOwnerActivity(activity);
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mLoadingDialog.show();
        return mLoadingDialog;
    }


    public synchronized static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Clearing the field forces the next show call to build a new dialog, even for the
            // same activity.
            mLoadingDialog = null;
        }
    }
}
