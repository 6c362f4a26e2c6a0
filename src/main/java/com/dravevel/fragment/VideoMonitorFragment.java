/*
 * Shows one tab's monitors in a two-column grid. The whole monitor list and the page number come
 * from the arguments "videoMonitors" and "page", and this tab's subset is chosen in initView.
 * Tapping a monitor is handled by VideoMonitorAdjustAdapter.
 */
package com.dravevel.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.adapter.VideoMonitorAdjustAdapter;
import com.dravevel.entity.VideoMonitor;
import com.dravevel.scenic.lzgz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of MonitorActivity: of the monitors in "videoMonitors", all (page 0), the normal ones
 * (page 1, status 1) or the abnormal ones (page 2); a tap plays the monitor.
 */
public class VideoMonitorFragment extends BaseV4Fragment {

    @Override
    public View getView(LayoutInflater inflater) {
        return View.inflate(getContext(), R.layout.fragment_video_monitor, null);
    }

    @Override
    public void initView(View view) {
        // Both arguments must be set before the view is created; getArguments() is used without a
        // null check.
        ArrayList<VideoMonitor> videoMonitors = getArguments().getParcelableArrayList("videoMonitors");
        int page = getArguments().getInt("page");
        List<VideoMonitor> data = new ArrayList<>();
        for (VideoMonitor monitor : videoMonitors) {
            // Page 0 takes every monitor. Page 1 keeps status 1, because true == true. Any other
            // page keeps every status other than 1. For statuses [1, 0, 1], page 1 shows two
            // monitors and page 2 shows one.
            if (page == 0 || (page == 1) == (monitor.getStatus() == 1)) {
                data.add(monitor);
            }
        }
        RecyclerView rv = view.findViewById(R.id.videoMonitorRV);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        VideoMonitorAdjustAdapter adapter = new VideoMonitorAdjustAdapter();
        rv.setAdapter(adapter);
        adapter.setNewData(data);
    }
}
