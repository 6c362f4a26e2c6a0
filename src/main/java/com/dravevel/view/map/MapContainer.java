/*
 * A RelativeLayout for a map placed inside a scrolling layout. While a finger is down on it, the
 * outer scrolling parent is stopped from stealing the gesture and pull-to-refresh is switched off.
 * setScrollView must be called first; until then both fields are null and both steps are skipped.
 */
package com.dravevel.view.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 放在滚动布局里的地图容器：手指按在地图上时，外层滚动和下拉刷新不抢事件，地图可以拖动
 */
public class MapContainer extends RelativeLayout {

    private ViewGroup scrollView;
    private SwipeRefreshLayout refreshLayout;

    public MapContainer(Context context) {
        this(context, null);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param refreshLayout 可以为 null
     */
    public void setScrollView(ViewGroup scrollView, SwipeRefreshLayout refreshLayout) {
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any action other than UP or CANCEL (DOWN, MOVE, pointer changes) counts as touching. On
        // release, the scroll parent may intercept again and the refresh layout is switched back
        // on.
        boolean touching = ev.getActionMasked() != MotionEvent.ACTION_UP && ev.getActionMasked() != MotionEvent.ACTION_CANCEL;
        if (scrollView != null) {
            scrollView.requestDisallowInterceptTouchEvent(touching);
        }
        if (refreshLayout != null) {
            refreshLayout.setEnabled(!touching);
        }
        // Always returning false means events are never taken here, so the map child still gets
        // them.
        return false;
    }
}
