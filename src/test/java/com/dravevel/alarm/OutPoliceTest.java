/*
 * Seeds one out-of-bounds alarm, stamped with the current time, into the server's "yjs" table,
 * then signs in and opens the alarm overview. It checks that all four counters read 1, that the
 * list fragment shows one row, and that the year panel opens the full list screen with position 3,
 * a year title and one row.
 */
package com.dravevel.alarm;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.outpolice.OutPoliceAllActivity;
import com.dravevel.activity.outpolice.OutPoliceMainActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutPoliceTest {

    @Test
    public void overviewCountsTodaysAlarmAndOpensItsLists() throws Exception {
        StubServer server = TestSupport.server();
        JSONObject today = JSONObject.parseObject("{\"vcode\":\"V10001\",\"name\":\"王五\",\"content\":\"越出景区西界\",\"address\":\"西门\",\"lat\":\"22.72\",\"lng\":\"108.47\"}");
        // Stamping the row with the current time puts it in the current day, month and year
        // whatever the test date.
        today.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.table("yjs").add(today);
        TestSupport.signIn("admin", "123456");

        OutPoliceMainActivity main = Robolectric.buildActivity(OutPoliceMainActivity.class).setup().get();
        TextView year = main.findViewById(R.id.tv_yjgl_year);
        // The counts arrive asynchronously; the test waits only on the year counter, then checks
        // the other three at once, so one load must fill all four.
        idleUntil(() -> "1".equals(year.getText().toString()));
        for (int id : new int[]{R.id.tv_yjgl_day, R.id.tv_yjgl_mouth, R.id.tv_yjgl_ji}) {
            assertEquals("1", ((TextView) main.findViewById(id)).getText().toString());
        }

        // Switching to fragment 1 shows the list, whose RecyclerView may not exist yet, hence the
        // null check in the wait.
        main.switchFragment(1);
        idleUntil(() -> main.findViewById(R.id.out_list_rv) != null
                && ((RecyclerView) main.findViewById(R.id.out_list_rv)).getAdapter().getItemCount() == 1);

        main.findViewById(R.id.ll_yjgl_year).performClick();
        Intent all = nextStarted(main);
        // The year panel passes position 3, and the list screen opened with it shows the yearly
        // title checked below.
        assertEquals(3, all.getIntExtra("Position", -1));
        OutPoliceAllActivity yearList = Robolectric.buildActivity(OutPoliceAllActivity.class, all).setup().get();
        RecyclerView rows = yearList.findViewById(R.id.out_all_rv);
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("本年报警", ((TextView) yearList.findViewById(R.id.headerTitleTV)).getText().toString());
    }
}
