/*
 * RecyclerView adapter for one month's duty grid: blank cells first, then one cell per DutyDay
 * with its day number and duty text. The blank count is fixed at construction from the given
 * month. data must therefore begin with that month's first day, and showing another month needs a
 * new adapter.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.entity.DutyDay;
import com.dravevel.scenic.lzgz.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 月历格子：先空出本月 1 号之前的星期（周日起），再是 data 中的每一天；
 * 点击回调的 position 是 data 的下标
 */
public class CustomCalendarAdapter extends RecyclerView.Adapter<CustomCalendarAdapter.Holder> {
    private final Context context;
    private final List<DutyDay> data;
    private final int layoutResId;
    /**
     * Number of blank leading cells, from 0 to 6.
     */
    private final int offset;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CustomCalendarAdapter(Context context, List<DutyDay> data, int layoutResId, Date month) {
        this.context = context;
        this.data = data;
        this.layoutResId = layoutResId;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from SUNDAY as 1 to SATURDAY as 7. A month starting on Wednesday (4)
        // gives 3 blanks, and data[0] lands at position 3.
        offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final int index = position - offset;
        // Blank cells clear their text and click listener, since the holder may still carry a day
        // from before recycling.
        if (index < 0) {
            holder.dayTV.setText("");
            holder.dutyTV.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        DutyDay dutyDay = data.get(index);
        // substring(8) takes the day from a yyyy-MM-dd string, and parsing drops the leading zero,
        // so 05 becomes 5.
        holder.dayTV.setText(String.valueOf(Integer.parseInt(dutyDay.getDate().substring(8))));
        holder.dutyTV.setText(dutyDay.getDuty());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Blank cells plus days: 3 blanks and 31 days give 34 cells.
        return offset + data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView dayTV;
        final TextView dutyTV;

        Holder(View itemView) {
            super(itemView);
            dayTV = itemView.findViewById(R.id.dayTV);
            dutyTV = itemView.findViewById(R.id.dayDutyTV);
        }
    }
}
