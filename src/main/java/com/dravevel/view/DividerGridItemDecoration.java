/*
 * Spacing for RecyclerView grids: each item gets space below it, and items outside the last column
 * get space on the right.
 */
package com.dravevel.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的格子间距：每格右边和下边留 space 像素，最后一列不留右边
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public DividerGridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // (position + 1) % spanCount is 0 in the last column when each item takes one span, so
        // with 3 spans that is positions 2, 5 and 8, and without a GridLayoutManager no item gets
        // right space.
        outRect.set(0, 0, (position + 1) % spanCount == 0 ? 0 : space, space);
    }
}
