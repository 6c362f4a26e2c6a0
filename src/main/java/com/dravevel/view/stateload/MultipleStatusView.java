/*
 * A RelativeLayout that switches between its own children (the content), a centred spinner and a
 * centred "no data" label. Each status view is created on first use and added as an extra child.
 * show then walks all children and hides whatever should not be visible.
 */
package com.dravevel.view.stateload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 在内容、加载中、空数据三种状态间切换的容器；布局里写的子 View 是内容
 */
public class MultipleStatusView extends RelativeLayout {

    private View loadingView;
    private View emptyView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        // Created once and then reused, so repeated calls do not stack spinners.
        if (loadingView == null) {
            loadingView = addStatusView(new ProgressBar(getContext()));
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            TextView text = new TextView(getContext());
            text.setText("暂无数据");
            text.setGravity(Gravity.CENTER);
            emptyView = addStatusView(text);
        }
        show(emptyView);
    }

    public void showContent() {
        show(null);
    }

    private View addStatusView(View view) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(view, lp);
        return view;
    }

    /**
     * status 为 null 时显示内容，否则只显示 status
     */
    private void show(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Status views are recognised by identity, so every other child, including ones added
            // later, counts as content.
            boolean isStatus = child == loadingView || child == emptyView;
            // Example: showEmpty shows only the label and hides the content and the spinner.
            // showContent passes null, which shows every non-status child and hides both status
            // views.
            child.setVisibility((status == null ? !isStatus : child == status) ? VISIBLE : GONE);
        }
    }
}
