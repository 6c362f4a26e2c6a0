/*
 * Drives the complaint list screen against the local test server after signing in, and reads each
 * ViewPager page through the fragment that owns it. It checks the row counts on pages 0, 1 and 2.
 * It also clicks the first row on page 0, then checks that this opens the detail screen, that the
 * server stores a read status for complaint 1, and that the list then shows that row as read.
 */
package com.dravevel.activity;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravevel.TestSupport;
import com.dravevel.entity.Complain;
import com.dravevel.fragment.ComplainListFragment;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComplainActivityTest {

    /** The list of the page shown by the ComplainListFragment with argument page. */
    private static ListView page(ComplainActivity activity, int page) {
        // Pages are matched by their "page" argument rather than by their place in the fragment
        // manager's list.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments with no view yet are skipped, so a null result means the page is not ready
            // and callers poll instead of failing.
            if (f instanceof ComplainListFragment && f.getArguments().getInt("page") == page && f.getView() != null) {
                return f.getView().findViewById(R.id.complainLV);
            }
        }
        return null;
    }

    @Test
    public void pagesSplitByHandlingAndOpeningUnreadMarksItRead() throws Exception {
        StubServer server = TestSupport.server();
        MainActivity main = TestSupport.signIn("admin", "123456");
        ComplainActivity activity = Robolectric.buildActivity(ComplainActivity.class, new Intent(main, ComplainActivity.class)).setup().get();
        // Waiting on the adapter as well as the page covers the gap between the view being created
        // and the list data arriving.
        idleUntil(() -> page(activity, 0) != null && page(activity, 0).getAdapter() != null);
        assertEquals(3, page(activity, 0).getAdapter().getCount());
        assertEquals(1, page(activity, 1).getAdapter().getCount());
        assertEquals("厕所卫生差", ((Complain) page(activity, 1).getAdapter().getItem(0)).getComplaintTitle());

        ListView all = page(activity, 0);
        View row = all.getAdapter().getView(0, null, all);
        assertEquals(View.VISIBLE, row.findViewById(R.id.unreadIV).getVisibility());
        row.performClick();
        // nextStarted takes the intent that the row click queued, which is the detail screen's.
        Intent detail = nextStarted(activity);
        assertEquals(ComplainDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The read mark reaches the server asynchronously, so the test waits for the server row
        // and then for the reloaded list to show complaint 1 with read == 1.
        idleUntil(() -> server.find("readStatus", "id", "1") != null);
        idleUntil(() -> page(activity, 0) != null && ((Complain) page(activity, 0).getAdapter().getItem(0)).getRead() == 1);
        assertEquals("1001", server.find("readStatus", "id", "1").getString("personId"));

        // The detail screen is built from the captured intent, so its title and status come from
        // what the list put into that intent.
        ComplainDetailActivity shown = Robolectric.buildActivity(ComplainDetailActivity.class, detail).setup().get();
        assertEquals("售票处排队过长", ((TextView) shown.findViewById(R.id.complaintitle)).getText().toString());
        assertEquals("已处理", ((TextView) shown.findViewById(R.id.complainProcessTV)).getText().toString());
        ((ViewPager) activity.findViewById(R.id.complainListVP)).setCurrentItem(2);
        // Page 2 may have no view until the pager moves to it, hence the wait before counting its
        // two rows.
        idleUntil(() -> page(activity, 2) != null);
        assertEquals(2, page(activity, 2).getAdapter().getCount());
    }
}
