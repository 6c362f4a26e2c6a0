/*
 * Moves its content by scrolling itself to the negative of an offset, so the offset is the gap
 * between the view's top and the content's top. Touch handling takes over a vertical drag once it
 * passes the touch slop and moves the offset with the finger within its limits. On release it
 * snaps to a state through moveTo, which reports progress and the final state to the listener.
 * onLayout reapplies the current state's offset after a size change unless a drag is in progress.
 */
package com.dravevel.personnelpos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A bottom sheet over the map. Its content's top stands minOffset below the top when OPENED,
 * maxOffset below when CLOSED, and exitOffset above the bottom at EXIT; a vertical drag moves it and
 * on release it settles at the nearest of these. Progress runs from 0 (opened) to 1 (closed), and
 * below 0 between closed and exit.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private int minOffset, maxOffset, exitOffset;
    private boolean isSupportExit, allowHorizontalScroll;
    private Status status = Status.CLOSED;
    private OnScrollChangedListener listener;
    private final int touchSlop;
    private float downX, downY, lastY;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        this.isSupportExit = isSupportExit;
    }

    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public void setToOpen() {
        moveTo(Status.OPENED);
    }

    public void setToExit() {
        moveTo(Status.EXIT);
    }

    public void scrollToExit() {
        moveTo(Status.EXIT);
    }

    /** How far below the top the content's top stands in a state. */
    private int offsetOf(Status s) {
        if (s == Status.OPENED) {
            return minOffset;
        }
        // EXIT is never above CLOSED. With height 1000, exitOffset 200 and maxOffset 600, EXIT is
        // at 800; with exitOffset 500 it would be 500, so it is raised to 600.
        return s == Status.EXIT ? Math.max(getHeight() - exitOffset, maxOffset) : maxOffset;
    }

    private void moveTo(Status s) {
        status = s;
        setOffset(offsetOf(s));
        if (listener != null) {
            listener.onScrollFinished(s);
        }
    }

    private void setOffset(int offset) {
        scrollTo(0, -offset);
        if (listener != null) {
            // Between the offsets progress is linear: with min 100 and max 600, offset 350 gives
            // 0.5. Past maxOffset it runs toward -1 at EXIT, so offset 700 with EXIT at 800 gives
            // -0.5. Math.max(1, ...) avoids dividing by zero when two offsets are equal.
            float progress = offset <= maxOffset
                    ? (offset - minOffset) / (float) Math.max(1, maxOffset - minOffset)
                    : -(offset - maxOffset) / (float) Math.max(1, offsetOf(Status.EXIT) - maxOffset);
            listener.onScrollProgressChanged(progress);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && !dragging) {
            scrollTo(0, -offsetOf(status));
        }
    }

    /** Whether a child list under the sheet can still scroll up (so a downward drag is the list's). */
    private boolean childCanScrollUp(View v) {
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (childCanScrollUp(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // With allowHorizontalScroll set, a drag must also be more vertical than
                // horizontal before it counts.
                if (Math.abs(dy) > touchSlop && (!allowHorizontalScroll || Math.abs(dy) > Math.abs(ev.getX() - downX))) {
                    // An upward drag is taken only while the content sits below minOffset. A
                    // downward one is taken only when no child can scroll up, so the list gets it
                    // first.
                    dragging = dy < 0 ? -getScrollY() > minOffset : !childCanScrollUp(this);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int limit = isSupportExit ? offsetOf(Status.EXIT) : maxOffset;
                // Moves by the change since the last event, not since the down, and clamps the
                // result between minOffset and the exit or closed limit.
                int offset = (int) Math.max(minOffset, Math.min(limit, -getScrollY() + ev.getY() - lastY));
                lastY = ev.getY();
                setOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int at = -getScrollY();
                // A tie between opened and closed goes to CLOSED; EXIT wins only when strictly
                // nearer than that choice.
                Status nearest = Math.abs(at - minOffset) < Math.abs(at - maxOffset) ? Status.OPENED : Status.CLOSED;
                if (isSupportExit && Math.abs(at - offsetOf(Status.EXIT)) < Math.abs(at - offsetOf(nearest))) {
                    nearest = Status.EXIT;
                }
                moveTo(nearest);
                return true;
        }
        // Claims every other event, down included, so the rest of the gesture still arrives here.
        return true;
    }
}
