/*
 * Shows one monitor group as a two-column grid. newInstance stores only the group index. initView
 * reads the saved getMonitorGroup answer from SPUtil under "VideoListJson", takes that group's
 * entry in datas, and parses its monitorList into VideoMonitor objects for
 * VideoMonitorAdjustAdapter.
 */
package com.dravevel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.adapter.VideoMonitorAdjustAdapter;
import com.dravevel.entity.VideoMonitor;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.SPUtil;

/**
 * One group tab of MonitorNewActivity: the monitors of group groupIndex in the getMonitorGroup
 * answer that MonitorNewActivity stored as "VideoListJson"; a tap plays the monitor.
 */
public class VideoMonitorNewFragment extends BaseV4Fragment {

    /**
     * Puts only the index into the arguments; the monitor data itself is read from the stored JSON
     * when the view is built.
     */
    public static VideoMonitorNewFragment newInstance(int groupIndex) {
        VideoMonitorNewFragment fragment = new VideoMonitorNewFragment();
        Bundle args = new Bundle();
        args.putInt("groupIndex", groupIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return View.inflate(getContext(), R.layout.fragment_video_monitor, null);
    }

    @Override
    public void initView(View view) {
        // Relies on "VideoListJson" being saved before this page is created, and on groupIndex
        // being within the datas array.
        JSONObject group = JSONObject.parseObject(SPUtil.getString("VideoListJson"))
                .getJSONArray("datas").getJSONObject(getArguments().getInt("groupIndex"));
        RecyclerView rv = view.findViewById(R.id.videoMonitorRV);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        VideoMonitorAdjustAdapter adapter = new VideoMonitorAdjustAdapter();
        rv.setAdapter(adapter);
        // monitorList is read as a string and parsed again with fastjson, which maps each element
        // onto VideoMonitor's setters.
        adapter.setNewData(JSON.parseArray(group.getString("monitorList"), VideoMonitor.class));
    }
}
