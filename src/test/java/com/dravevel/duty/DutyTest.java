/*
 * Robolectric tests of the duty screens, run against the stub server after signing in. One test
 * taps the first Monday of the current month on the calendar grid and checks the duty text it
 * shows, then the header button that opens the staff roster. The other sets a date on the roster's
 * picker wheels and narrows the roster first by department and then by position, checking that a
 * position cannot be chosen before a department. Roster rows are built straight from the list
 * adapter and compared as text.
 */
package com.dravevel.duty;

import static com.dravevel.TestSupport.turn;
import static com.dravevel.TestSupport.click;
import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.TestSupport;
import com.dravevel.activity.DutyActivity;
import com.dravevel.activity.EmployeeDutyActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.PickTimeView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DutyTest {

    /** My duty calendar shows my duty on a day of this month; it opens the staff roster. */
    @Test
    public void myDutyCalendarShowsTheDutyOfADay() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        DutyActivity duty = Robolectric.buildActivity(DutyActivity.class).setup().get();
        RecyclerView month = duty.findViewById(R.id.monthRV);
        // The calendar adapter is set only once the month's duties have loaded.
        idleUntil(() -> month.getAdapter() != null);
        Calendar monday = Calendar.getInstance();
        monday.set(Calendar.DAY_OF_MONTH, 1);
        // The grid index assumes day 1 sits in the column of its weekday counted from Sunday at 0;
        // for example, if day 1 is a Wednesday the offset is 3, the first Monday is day 6 and its
        // cell is 3 + 6 - 1 = 8.
        int offset = monday.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            monday.add(Calendar.DAY_OF_MONTH, 1);
        }
        month.measure(0, 0);
        month.layout(0, 0, 1080, 1920);
        month.findViewHolderForAdapterPosition(offset + monday.get(Calendar.DAY_OF_MONTH) - 1).itemView.performClick();
        // The duty text is the tapped date, two spaces and the shift times.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(monday.getTime()) + "  08:00-17:00",
                ((TextView) duty.findViewById(R.id.dutyTV)).getText().toString());
        duty.findViewById(R.id.headerRightTV).performClick();
        assertEquals(EmployeeDutyActivity.class.getName(), nextStarted(duty).getComponent().getClassName());
    }

    /** The roster of a picked date, narrowed by department and position; a position needs a department first. */
    @Test
    public void rosterOfADateByDepartmentAndPosition() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        EmployeeDutyActivity roster = Robolectric.buildActivity(EmployeeDutyActivity.class, new Intent()).setup().get();
        ListView departments = roster.findViewById(R.id.departmentLV);
        ListView members = roster.findViewById(R.id.departmentMemberLV);
        idleUntil(() -> departments.getAdapter() != null);

        // Opening positions before a department is picked is refused with a toast.
        click(roster.findViewById(R.id.positionTV));
        assertEquals("请先选择部门", ShadowToast.getTextOfLatestToast());

        click(roster.findViewById(R.id.headerRightIV2));
        PickTimeView picker = roster.findViewById(R.id.pickDatePV);
        turn((NumberPicker) picker.getChildAt(0), 2024);
        turn((NumberPicker) picker.getChildAt(1), 5);
        turn((NumberPicker) picker.getChildAt(2), 6);
        // After the wheels are turned, the view's own value-change callback is called for the day
        // wheel with old value 1 and new value 6, so the picker handles the day as if a user had
        // turned it.
        picker.onValueChange((NumberPicker) picker.getChildAt(2), 1, 6);
        click(roster.findViewById(R.id.okTV));
        // Confirming the date loads its roster; all three departments appear in it.
        idleUntil(() -> members.getAdapter() != null && members.getAdapter().getCount() == 3);
        // The rows are collected into a set, so the assertion does not depend on their order.
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            shown.add(row(members, i));
        }
        assertEquals(new HashSet<>(Arrays.asList("办公室:张明  主任  08:00-17:00  13800000001",
                "保洁部:李华  保洁员  07:00-15:00  13800000002", "保安部:王强  队长  08:00-20:00  13800000003")), shown);

        click(roster.findViewById(R.id.departmentTV));
        assertEquals("保安部", departments.getAdapter().getItem(2));
        // Picks the third department by position and id, which leaves a single member in the
        // roster.
        departments.performItemClick(null, 2, 2);
        idleUntil(() -> members.getAdapter().getCount() == 1 && row(members, 0).startsWith("保安部:王强"));
        ListView positions = roster.findViewById(R.id.positionLV);
        // The position list is filled for the chosen department, so it is awaited before it is
        // opened.
        idleUntil(() -> positions.getAdapter() != null && positions.getAdapter().getCount() == 3);
        click(roster.findViewById(R.id.positionTV));
        positions.performItemClick(null, 2, 2);
        ViewAnimator animator = roster.findViewById(R.id.mViewAnimator);
        // Choosing the third position switches the animator to child 1, and the position label
        // shows the choice.
        idleUntil(() -> animator.getDisplayedChild() == 1);
        assertEquals("保安员", ((TextView) roster.findViewById(R.id.positionTV)).getText().toString());
    }

    /**
     * Inflates the row from the adapter with no recycled view and joins the text of its first two
     * children with a colon.
     */
    private static String row(ListView list, int position) {
        LinearLayout item = (LinearLayout) list.getAdapter().getView(position, null, list);
        return ((TextView) item.getChildAt(0)).getText() + ":" + ((TextView) item.getChildAt(1)).getText();
    }
}
