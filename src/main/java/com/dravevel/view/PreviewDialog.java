/*
 * Shows one image, loaded by Glide from a path or a resource id, in a dialog that fills the
 * screen. Each constructor calls init, so the layout and ImageView exist before setImg is used,
 * and show then resizes the window to full size.
 */
package com.dravevel.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.scenic.lzgz.R;

public class PreviewDialog extends Dialog {
    private ImageView ivPic;

    public PreviewDialog(Context context) {
        super(context, R.style.PreViewDialogStyle);
        init();
    }

    public PreviewDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected PreviewDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_preview);
        ivPic = findViewById(R.id.iv_pic);
    }

    public void setImg(String path) {
        // Glide loads asynchronously into ivPic with the dialog's context; a later call for the
        // same view replaces the earlier request.
        Glide.with(getContext()).load(path).into(ivPic);
    }

    public void setImg(int res) {
        Glide.with(getContext()).load(res).into(ivPic);
    }


    @Override
    public void show() {
        // The window attributes are changed after super.show(), so each show reapplies centered
        // gravity, match-parent width and height and zero decor padding to the visible window.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        //自定义显示宽高：
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }
}
