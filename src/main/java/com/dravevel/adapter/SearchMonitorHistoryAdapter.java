/*
 * Binds each SearchHistoryStr into a ListView row through QuickAdapter, showing its name. The row
 * and its delete icon report the row's position to the listener through separate callbacks.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravevel.entity.SearchHistoryStr;
import com.dravevel.scenic.lzgz.R;

import java.util.List;

/**
 * Monitor search history rows: the text searched (a tap searches it again) and a delete icon.
 */
public class SearchMonitorHistoryAdapter extends QuickAdapter<SearchHistoryStr> {

    public interface OnItemClickListener {
        void onDeleteIVClicked(int position);

        void onItemClicked(int position);
    }

    private OnItemClickListener listener;

    public SearchMonitorHistoryAdapter(Context context, int layout, List<SearchHistoryStr> data) {
        super(context, layout, data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewHolder holder) {
        ((TextView) holder.getView(R.id.nameTV)).setText(getItem(position).getName());
        // A new listener is set on every bind so each one captures this row's position. The field
        // is read at click time, so the listener may be set later.
        holder.getView(R.id.deleteIV).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteIVClicked(position);
            }
        });
        // The row listener and the delete icon listener are separate, so a tap on the icon calls
        // only onDeleteIVClicked.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(position);
            }
        });
        return convertView;
    }
}
