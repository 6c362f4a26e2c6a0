/*
 * RecyclerView adapter that shows each VideoMonitor's name and preview image and reports taps by
 * position. The adapter itself is the click listener for every inflated row. Each bind stores the
 * row's position as its tag, and onClick reads that tag back and passes it to the
 * OnItemClickListener set through setmItemClickListener, if any.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.entity.VideoMonitor;
import com.dravevel.scenic.lzgz.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 视频监控
 */
public class VideoMonitorAdapter extends RecyclerView.Adapter<VideoMonitorAdapter.VideoMonitorViewHolder> implements View.OnClickListener {

    private List<VideoMonitor> data;
    private Context context;
    private int layout;

    public VideoMonitorAdapter(Context context, int layout, List<VideoMonitor> data) {
        this.data = data;
        this.context = context;
        this.layout =  layout;
    }

    @Override
    public VideoMonitorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(context).inflate(layout, parent, false);
        itemView.setOnClickListener(this);
        return new VideoMonitorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideoMonitorViewHolder holder, int position) {
        VideoMonitor videoMonitor = data.get(position);
        holder.descTV.setText(videoMonitor.getName());
        String url = videoMonitor.getImage();
        // A null or empty image URL falls back to the bundled placeholder, loaded through Picasso
        // as a resource.
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url)
                    .into(holder.monitorIV);
        } else {
            Picasso.get().load(R.mipmap.monitor_image_list_def)
                    .into(holder.monitorIV);
        }
        // 点击时通过 tag 取回位置
        holder.itemView.setTag(new Integer(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which is held by reference, not
        // copied.
        return data.size();
    }


    //define interface
    public static interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * This stays null until set, and taps are ignored while it is null.
     */
    private OnItemClickListener mItemClickListener;

    public void setmItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The tag is the Integer stored at bind time, unboxed here, so a row last bound at
            // position 2 reports 2.
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    /**
     * Looks up the image and text views once per created holder, so binds reuse them without
     * searching again.
     */
    class VideoMonitorViewHolder extends RecyclerView.ViewHolder {
        ImageView monitorIV;
        TextView descTV;

        public VideoMonitorViewHolder(View itemView) {
            super(itemView);
            monitorIV = itemView.findViewById(R.id.monitorIV);
            descTV = itemView.findViewById(R.id.descTV);
        }
    }
}
