/*
 * RecyclerView adapter that draws each CheckItem as a CheckBox labeled with its name and reports
 * row taps by position. It only reads the items list. Changing an item's checked state is left to
 * the listener, which then has to notify the adapter for the row to redraw.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.activity.NewInfoAnnounceActivity;
import com.dravevel.scenic.lzgz.R;

import java.util.List;

/**
 * The channels to publish on, each shown checked or not; a tap goes to the listener.
 */
public class AnnounceAdapter extends RecyclerView.Adapter<AnnounceAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    /**
     * Held by reference, so changes made by the owner show up after a notify call.
     */
    private final List<NewInfoAnnounceActivity.CheckItem> items;
    private final int layoutId;
    private OnItemClickListener itemClickListener;

    public AnnounceAdapter(Context context, List<NewInfoAnnounceActivity.CheckItem> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        NewInfoAnnounceActivity.CheckItem item = items.get(position);
        holder.typeCB.setText(item.getName());
        // Set on every bind so that a recycled row never keeps another item's check.
        holder.typeCB.setChecked(item.isChecked());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reads the position at tap time, so it stays correct after rows move. During
                    // layout changes it can be RecyclerView.NO_POSITION.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox typeCB;

        ViewHolder(View view) {
            super(view);
            typeCB = view.findViewById(R.id.announceTypeCB);
        }
    }
}
