/*
 * Shows, for the highlighted line-chart entry, its y value as an integer and a time label taken
 * from datas at the entry's x index, falling back to the raw x value. MarkerView inflates the
 * given layout; both constructors find the same text views and make the background half
 * transparent, and only the second sets datas. getOffset places the marker centered above the
 * touched point.
 */
package com.dravevel.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.daqsoft.videocall.report.common.Utils;
import com.dravevel.scenic.lzgz.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义折线图点击弹出View
 */
public class LineMarkerView extends MarkerView {

    private int type = 0;
    private TextView tvUnit;

    private LinearLayout ll;
    private TextView tvContent;
    private TextView tvTime;
    private TextView tvDesc;

    /**
     * Starts empty, so a marker made with the first constructor always shows the raw x value.
     */
    private List<?> datas = new ArrayList<>();

    public LineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        ll = findViewById(R.id.marker_line_ll);
        tvTime = findViewById(R.id.maker_line_tv_time);
        tvContent = findViewById(R.id.maker_line_tv_content);
        tvDesc = findViewById(R.id.marker_line_tv_desc);
        // Alpha 125 out of 255 leaves the background about half opaque so the chart shows through.
        ll.getBackground().setAlpha(125);
        this.type = type;
    }

    public LineMarkerView(Context context, int layoutResource, List<?> datas) {
        super(context, layoutResource);
        ll = findViewById(R.id.marker_line_ll);
        ll.getBackground().setAlpha(125);
        tvTime = findViewById(R.id.maker_line_tv_time);
        tvContent = findViewById(R.id.maker_line_tv_content);
        tvDesc = findViewById(R.id.marker_line_tv_desc);
        this.datas = datas;
    }

    // 每次更新图表返回marker
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        //x/y值  就是折线点的x/y
        if (e instanceof Entry) {
            // The y value is cast, so 12.9 is shown as "12".
            tvContent.setText("" + (int) e.getY());
            // x is truncated to an index, so an entry at x 3.0 shows datas.get(3).toString() after
            // the label when that element passes Utils.isnotNull; otherwise the float x itself is
            // shown, such as "3.0".
            if (Utils.isnotNull(datas) && datas.size() > 0 && Utils.isnotNull(datas.get((int) e.getX()))) {
                int pos = (int) e.getX();
                tvTime.setText("时间：" + datas.get(pos).toString());
            } else {
                tvTime.setText(e.getX() + "");
            }
        }
        super.refreshContent(e, highlight);
    }

    //偏移，目的是让总的点击view在点的中间
    @Override
    public MPPointF getOffset() {
        // Uses integer halves of the marker size: a 200 by 80 marker gets offset (-100, -80),
        // centering it horizontally with its bottom edge at the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());

    }
}
