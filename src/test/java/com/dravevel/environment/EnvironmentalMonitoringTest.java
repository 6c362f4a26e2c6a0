/*
 * Drives the environmental monitoring screen under Robolectric against the stub server. It starts
 * the screen with string extras, as a push message would, then switches the time range, the
 * station and the station type, and reads back what the screen shows. Two helpers read the
 * screen's state: value takes one row's value from the data list's adapter, and series turns the y
 * values of the chart's first data set into a list string. Each step can then compare against
 * fixed strings such as "[10.0, 12.0]". The server is started and admin signed in before the
 * activity is built.
 */
package com.dravevel.environment;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static com.dravevel.TestSupport.click;
import static com.dravevel.TestSupport.pick;
import static com.dravevel.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.TestSupport;
import com.dravevel.activity.EnvironmentMissionActivity;
import com.dravevel.activity.EnvironmentalMonitoringActivity;
import com.dravevel.entity.DataBean;
import com.dravevel.scenic.lzgz.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentalMonitoringTest {

    @Test
    public void pickedStationShowsItsValuesAndHourDayMonthSeries() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        // started as a push message starts it: station type and station as text
        Intent push = new Intent(RuntimeEnvironment.getApplication(), EnvironmentalMonitoringActivity.class)
                .putExtra("stationType", "0").putExtra("stationId", "2");
        EnvironmentalMonitoringActivity a = Robolectric.buildActivity(EnvironmentalMonitoringActivity.class, push).setup().get();
        // The first data row reading "12" is the sign that the station's data arrived, so the
        // station name and chart are checked only after it.
        idleUntil(() -> "12".equals(value(a, 0)));
        assertEquals("山顶气象站", text(a, R.id.mWaterStationTv));
        assertEquals("[10.0, 12.0]", series(a));

        click(a, R.id.tv_day);
        // The day tab replaces the chart series, so the condition waits for the day values rather
        // than the first series.
        idleUntil(() -> "[14.0, 12.0]".equals(series(a)));

        click(a, R.id.mWaterStationTv);
        // pick(0) chooses the first entry of the list the station tap opened, which here is a
        // different weather station with its own values.
        pick(0);
        idleUntil(() -> "35".equals(value(a, 0)));
        assertEquals("游客中心气象站", text(a, R.id.mWaterStationTv));
        assertEquals("[30.0, 35.0]", series(a));

        click(a, R.id.mWeatherStationTv);
        // Tapping the weather-station view and picking entry 1 switches the type to water quality,
        // so the heading, the unit line and the values all change.
        pick(1);
        idleUntil(() -> "7.2".equals(value(a, 0)));
        assertEquals("东湖水质站", text(a, R.id.mWaterStationTv));
        assertEquals("水质实时数据", text(a, R.id.mWeatherRealTimeTv));
        assertEquals("单位：pH", text(a, R.id.tv_unit));
        assertEquals("[7.0, 7.2]", series(a));

        click(a, R.id.mNextTv);
        assertEquals(EnvironmentMissionActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    private static String value(EnvironmentalMonitoringActivity a, int row) {
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_data)).getAdapter()).getData();
        // Gives null rather than throwing while the list has fewer rows than asked, so the
        // condition can be checked before any data has arrived.
        return rows.size() > row ? ((DataBean) rows.get(row)).getValue() : null;
    }

    private static String series(EnvironmentalMonitoringActivity a) {
        LineChart chart = a.findViewById(R.id.line_chart);
        // With no chart data yet, null is returned, and null never equals an expected string.
        if (chart.getData() == null) {
            return null;
        }
        List<Float> ys = new ArrayList<>();
        // The entries are read from the mValues field of data set 0 by reflection, keeping their
        // order.
        for (Entry e : ReflectionHelpers.<List<Entry>>getField(chart.getData().getDataSetByIndex(0), "mValues")) {
            ys.add(e.getY());
        }
        return ys.toString();
    }
}
