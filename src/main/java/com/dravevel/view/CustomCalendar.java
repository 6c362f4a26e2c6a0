/*
 * Inflates a month header and a RecyclerView, then shows a list of DutyDay items in a seven-column
 * vertical grid through CustomCalendarAdapter. init must run before the grid is usable; it sets
 * the header, adapter, layout manager and item decorations. setData later swaps in a new list and
 * adapter without touching decorations, and setDate only changes the header text. Adapter clicks
 * are forwarded to the listener with the position and the DutyDay at that position in the current
 * list.
 */
package com.dravevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.adapter.CustomCalendarAdapter;
import com.dravevel.adapter.GridSpacingItemDecoration;
import com.dravevel.adapter.RecycleViewDivider;
import com.dravevel.entity.DutyDay;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DateUtil;

import java.util.Date;
import java.util.List;

public class CustomCalendar extends LinearLayout {
    /**
     * Current list; replaced by init and setData and read at each click, so the listener always
     * gets an item from the latest list.
     */
    private List<DutyDay> data;
    CustomCalendarAdapter adapter = null;
    GridLayoutManager gridLayoutManager = null;

    private RecyclerView monthRV;
    private TextView dateTV;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, DutyDay selectedDutyDay);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so calendarView is this layout itself and the lookups
        // search its newly added children.
        View calendarView = LayoutInflater.from(context).inflate(R.layout.calendar_view_layout, this, true);
        monthRV = calendarView.findViewById(R.id.monthRV);
        dateTV = calendarView.findViewById(R.id.dateTV);
    }

    public void init(Date date, List<DutyDay> dutyDayList) {
        this.data = dutyDayList;
        // The header shows only the year and month of date, formatted by DateUtil with the pattern
        // given.
        dateTV.setText(DateUtil.formatDate(date, "yyyy年M月"));
        adapter = new CustomCalendarAdapter(getContext(), this.data, R.layout.custom_calendar_item, date);
        gridLayoutManager = new GridLayoutManager(getContext(), 7, GridLayoutManager.VERTICAL, false);
        monthRV.setLayoutManager(gridLayoutManager);
        // Decorations accumulate on the RecyclerView, so each call to init adds the spacing and
        // both dividers again; later list changes go through setData, which adds none.
        monthRV.addItemDecoration(new GridSpacingItemDecoration(7, 2, true));
        // Two dividers, one per orientation, each 2 wide in opaque light grey 0xFFE6E6E6, drawn on
        // top of the grid spacing.
        monthRV.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 2, 0xFFE6E6E6));
        monthRV.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 2, 0xFFE6E6E6));
        adapter.setOnItemClickListener(new CustomCalendarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clicks are dropped while no outer listener is set; data.get(position) uses the
                // adapter position directly, so the adapter must list exactly the items of data in
                // the same order.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, data.get(position));
                }
            }
        });
        monthRV.setAdapter(adapter);
    }


    public void setDate(Date date){
        dateTV.setText(DateUtil.formatDate(date, "yyyy年M月"));
    }

    /**
     * Builds a fresh adapter and layout manager for the new list; the listener can be attached
     * after setAdapter because onItemClickListener is only read when a click happens.
     */
    public void setData(Date date, List<DutyDay> dutyDayList) {
         this.data = dutyDayList;
        adapter = new CustomCalendarAdapter(getContext(), this.data, R.layout.custom_calendar_item, date);
        gridLayoutManager = new GridLayoutManager(getContext(), 7, GridLayoutManager.VERTICAL, false);
        monthRV.setLayoutManager(gridLayoutManager);
        monthRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new CustomCalendarAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, data.get(position));
                }
            }
        });
    }

    /**
     * May be called before or after init or setData, since every adapter callback reads this field
     * at click time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
