package com.dravevel.net_module;

import android.app.AlertDialog;
import android.content.Context;

/** A waiting dialog with a message; the caller creates and shows it. */
public class ShowDialog {

    public static AlertDialog.Builder getDialog(Context context, String msg) {
        return new AlertDialog.Builder(context).setMessage(msg).setCancelable(false);
    }
}
