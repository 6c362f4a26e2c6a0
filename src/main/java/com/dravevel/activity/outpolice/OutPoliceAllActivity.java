/*
 * Lists the boundary alarms of one period ending today, chosen by the Position extra. initView
 * rolls today back to the start of its month, quarter or year. It then fetches from that start
 * date up to today through OutPoliceAdapter.load.
 */
package com.dravevel.activity.outpolice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.activity.outpolice.bean.OutPoliceBean;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.IBasePresenter;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.TimeUtils;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.List;

/** The boundary alarms of today, this month, quarter or year (extra "Position" 0..3) up to today. */
public class OutPoliceAllActivity extends BaseActivity {
    private static final String[] TITLES = {"今日报警", "本月报警", "本季度报警", "本年报警"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_police_all;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initUIandEvent() {
    }

    @Override
    protected void deInitUIandEvent() {
    }

    @Override
    public void initView() {
        // Must be 0 to 3 because it indexes TITLES; any other value throws
        // ArrayIndexOutOfBoundsException.
        int position = getIntent().getIntExtra("Position", 0);
        ((TextView) findViewById(R.id.headerTitleTV)).setText(TITLES[position]);
        findViewById(R.id.headerBackIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final OutPoliceAdapter adapter = new OutPoliceAdapter();
        ((RecyclerView) findViewById(R.id.out_all_rv)).setAdapter(adapter);
        Calendar from = Calendar.getInstance();
        // Taken before from is changed, so it stays the end date.
        String today = TimeUtils.date2String(from.getTime(), "yyyy-MM-dd");
        if (position > 0) {
            // Positions 2 and 3 also pass through here, so the quarter and year starts land on day
            // 1 as well.
            from.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (position == 2) {
            // MONTH is zero-based, so MONTH 4 (May) gives 4 / 3 * 3 = 3, which is April, the first
            // month of that quarter.
            from.set(Calendar.MONTH, from.get(Calendar.MONTH) / 3 * 3);
        } else if (position == 3) {
            from.set(Calendar.MONTH, Calendar.JANUARY);
        }
        addDisposable(OutPoliceAdapter.load(TimeUtils.date2String(from.getTime(), "yyyy-MM-dd"), today,
                new Consumer<List<OutPoliceBean>>() {
                    @Override
                    public void accept(List<OutPoliceBean> list) throws Exception {
                        adapter.setNewData(list);
                    }
                }));
    }
}
