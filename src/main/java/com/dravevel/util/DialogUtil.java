/*
 * Builds alert dialogs: a confirm dialog that reports the button pressed through a CallBack, a
 * bare dialog that wraps a custom view, and a helper that sets a view's enabled state and
 * background together.
 */
package com.dravevel.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * 对话框
 */
public class DialogUtil {

    public interface CallBack {
        /**
         * @param sure 点了确定为 true，取消为 false
         */
        void dialogCallBack(boolean sure);
    }

    /**
     * 确认对话框：确定 / 取消
     */
    public static void showDialog(Context context, String title, String msg, final CallBack callBack) {
        // Only the two buttons are wired, so closing the dialog another way, such as with back,
        // calls neither callback.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.dialogCallBack(true);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.dialogCallBack(false);
                    }
                });
        // The title is set only when it is non-null and non-empty; otherwise the dialog shows just
        // the message.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    /**
     * 以 view 为内容的对话框（未显示）
     */
    public static AlertDialog createDialog(Context context, View view) {
        return new AlertDialog.Builder(context).setView(view).create();
    }

    /**
     * 按钮可用状态与背景色
     */
    public static void setViewStatus(View view, boolean enabled, int color) {
        // Enabled state and color are set together, so a disabled button can also be given a
        // greyed background in the same call.
        view.setEnabled(enabled);
        view.setBackgroundColor(color);
    }
}
