/*
 * Opens the resource statistics screen, signed in against the stub server, and checks that its
 * grid fills to four cells. The second cell must name public toilets with a count of 24 and its
 * unit.
 */
package com.dravevel.environment;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.rows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dravevel.TestSupport;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.slm.ResouStatisActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResouStatisTest {

    @Test
    public void gridShowsTheResourcesOfTheScenicArea() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        ResouStatisActivity a = Robolectric.buildActivity(ResouStatisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResouStatisActivity.class)).setup().get();
        // The grid's row count is the condition, so cells are read only after all four exist.
        idleUntil(() -> rows(a, R.id.recycler_view) == 4);
        // Index 1 is the second cell; its name and count views are read from the cell's own view.
        android.view.View cell = TestSupport.row(a, R.id.recycler_view, 1);
        assertEquals("公厕", ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("24座", ((TextView) cell.findViewById(R.id.tv_num)).getText().toString());
    }
}
