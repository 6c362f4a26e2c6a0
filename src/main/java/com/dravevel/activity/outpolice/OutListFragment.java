/*
 * Shows one day's boundary alarms in a RecyclerView and reloads whenever OutPoliceMainActivity
 * announces a new date over EventBus. The first load uses the date the activity returns from
 * getTime. Later loads come from EvenbusKey messages with key 1, and each load replaces the whole
 * list. The fragment is subscribed only between onCreateView and onDestroyView.
 */
package com.dravevel.activity.outpolice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.activity.outpolice.bean.EvenbusKey;
import com.dravevel.activity.outpolice.bean.OutPoliceBean;
import com.dravevel.scenic.lzgz.R;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** List tab of OutPoliceMainActivity: the boundary alarms of the day picked there. */
public class OutListFragment extends Fragment {
    private final OutPoliceAdapter mAdapter = new OutPoliceAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_out_list, container, false);
        ((RecyclerView) view.findViewById(R.id.out_list_rv)).setAdapter(mAdapter);
        EventBus.getDefault().register(this);
        // The cast assumes the fragment sits in OutPoliceMainActivity; any other host throws
        // ClassCastException.
        load(((OutPoliceMainActivity) getActivity()).getTime());
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDate(EvenbusKey key) {
        // Messages with any other key are ignored.
        if (key.getKey() == 1) {
            load(key.getValue());
        }
    }

    private void load(String date) {
        // The same date is both start and end, so the request covers that single day.
        OutPoliceAdapter.load(date, date, new Consumer<List<OutPoliceBean>>() {
            @Override
            public void accept(List<OutPoliceBean> list) throws Exception {
                mAdapter.setNewData(list);
            }
        });
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
