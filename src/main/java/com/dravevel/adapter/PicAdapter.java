/*
 * Shows the chosen pictures of an announcement in a RecyclerView. Position 0 is always an "add"
 * cell, and the URLs follow it, so the item count is one more than the number of URLs. Every tap,
 * including one on the add cell, reaches the listener as an adapter position.
 */
package com.dravevel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ImgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures chosen for an announcement, after an "add" cell at position 0.
 */
public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {

    public interface OnItemCliciListener {
        void onClick(int position);
    }

    /**
     * Starts as an empty list, so before setUrls is called the adapter shows only the add cell (a
     * count of 1).
     */
    private List<String> urls = new ArrayList<>();
    private OnItemCliciListener listener;

    public void setListener(OnItemCliciListener listener) {
        this.listener = listener;
    }

    public void setUrls(List<String> urls) {
        // The given list is kept as it is, and the whole adapter is redrawn.
        this.urls = urls;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announce_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Position 0 always shows the add icon. Any other position p shows urls[p-1]; for example,
        // position 1 shows the first URL, with pic_default as the placeholder.
        if (position == 0) {
            holder.picIV.setImageResource(R.mipmap.pic_add);
        } else {
            ImgUtils.showImageView(holder.itemView.getContext(), R.mipmap.pic_default, urls.get(position - 1), holder.picIV);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position reported still counts the add cell: 0 means add, and n refers
                    // to urls[n-1].
                    listener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView picIV;

        ViewHolder(View view) {
            super(view);
            picIV = view.findViewById(R.id.picIV);
        }
    }
}
