/*
 * Dialog with a transparent, untitled window whose setters return the dialog itself, so layout,
 * gravity, animation, size and outside-touch cancelling can be chained before show().
 */
package com.dravevel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 链式设置的对话框：内容布局、位置、进出动画、宽高、点外部关闭
 */
public class BaseDialog extends Dialog {

    public enum AnimInType {
        /** 居中缩放 */
        CENTER,
        /** 从底部滑入 */
        BOTTOM
    }

    public BaseDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before content is set, so it is done here ahead
        // of contentView().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own background and corners show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public BaseDialog contentView(int layoutResId) {
        setContentView(layoutResId);
        return this;
    }

    public BaseDialog gravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    public BaseDialog animType(AnimInType type) {
        // BOTTOM uses the platform input-method slide animation and any other value the standard
        // dialog animation.
        getWindow().setWindowAnimations(type == AnimInType.BOTTOM
                ? android.R.style.Animation_InputMethod : android.R.style.Animation_Dialog);
        return this;
    }

    public BaseDialog layoutParams(ViewGroup.LayoutParams params) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Only width and height are copied from params.
        lp.width = params.width;
        lp.height = params.height;
        getWindow().setAttributes(lp);
        return this;
    }

    public BaseDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }
}
