/*
 * BaseQuickAdapter over the video_monitor_item layout. It shows each monitor's name and image with
 * the play marker visible, and a tap opens the monitor's URL in the video player with the title
 * "视频监控".
 */
package com.dravevel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.daqsoft.videocall.report.common.Log;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.VideoMonitor;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ImgUtils;

/**
 * 视频监控 视频列表
 */
public class VideoMonitorAdjustAdapter extends BaseQuickAdapter<VideoMonitor, BaseViewHolder> {

    public VideoMonitorAdjustAdapter() {
        super(R.layout.video_monitor_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoMonitor item) {
        // The play marker is set visible on every bind rather than trusting the layout default.
        helper.setVisible(R.id.play_view, true);
        helper.setText(R.id.descTV, item.getName());
        ImageView monitorIV = helper.getView(R.id.monitorIV);

        // Passes the default monitor image resource along with the item's image URL to ImgUtils.
        ImgUtils.showImageView(helper.itemView.getContext(),R.mipmap.monitor_image_list_def,item.getImage(),monitorIV);

        // The listener is replaced on each bind and captures the final item, so a recycled row
        // opens the monitor it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("name" + item.getName());
                CommonUtils.goToVideoPlayer(helper.itemView.getContext(), item.getUrl(), true, "视频监控");
            }
        });
    }
}
