/*
 * Draws a TextView's left or right compound drawable together with its text as one centered block.
 */
package com.dravevel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 左或右图标与文字一起居中显示的 TextView（筛选条上的“时间 ▼”之类）
 */
public class CenterDrawableTextView extends AppCompatTextView {

    public CenterDrawableTextView(Context context) {
        this(context, null);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        Drawable right = getCompoundDrawables()[2];
        Drawable icon = left != null ? left : right;
        if (icon == null) {
            super.onDraw(canvas);
            return;
        }
        // 文字贴着图标排在一侧，再把图标和文字整体平移到中间
        setGravity(Gravity.CENTER_VERTICAL | (left != null ? Gravity.START : Gravity.END));
        // Block width is the text plus the icon plus the drawable padding, and when both icons are
        // set only the left one counts.
        float content = getPaint().measureText(getText().toString()) + icon.getIntrinsicWidth() + getCompoundDrawablePadding();
        float free = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - content);
        canvas.save();
        // Shifting by half the free space centers the block: width 300 with no padding, text 80,
        // icon 20 and gap 10 give content 110, free 190 and a shift of 95 px, to the right for a
        // left icon.
        canvas.translate(left != null ? free / 2 : -free / 2, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
