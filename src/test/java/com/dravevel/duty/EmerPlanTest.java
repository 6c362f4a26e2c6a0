/*
 * Robolectric test of the emergency-plan screens after sign-in against the stub server. It waits
 * for the type list and the plan list to load, narrows the plans by one type, and then runs two
 * searches: one that finds nothing and one that finds a single plan. Opening that plan passes its
 * id to the detail screen. The test checks the title loaded there and the HTML handed to the
 * embedded web view.
 */
package com.dravevel.duty;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.TestSupport;
import com.dravevel.activity.EmerPlanActivity;
import com.dravevel.activity.EmerPlanDetailsActivity;
import com.dravevel.scenic.lzgz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmerPlanTest {

    /** Types, the plans of a type, a search, and a plan's detail. */
    @Test
    public void plansByTypeAndSearchOpenTheirDetail() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        EmerPlanActivity plans = Robolectric.buildActivity(EmerPlanActivity.class).setup().get();
        RecyclerView types = plans.findViewById(R.id.emer_type_list_view);
        RecyclerView list = plans.findViewById(R.id.recycler_view);
        // Both lists load asynchronously and start with 4 entries each, so the test waits for
        // both.
        idleUntil(() -> types.getAdapter().getItemCount() == 4 && list.getAdapter().getItemCount() == 4);

        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("景区火灾应急预案", text(list, 0));
        assertEquals("森林防火应急预案", text(list, 1));

        // The toolbar's right button opens the search field, and a search runs on an Enter key-up.
        plans.findViewById(R.id.toolbar_right_view).performClick();
        EditText search = plans.findViewById(R.id.edit_view);
        search.setText("无此预案");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        ViewAnimator animator = plans.findViewById(R.id.viewAnimator);
        // A search with no match switches the animator to child 1; a search with a match must
        // return it to child 0 with one row.
        idleUntil(() -> animator.getDisplayedChild() == 1);
        search.setText("客流");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idleUntil(() -> animator.getDisplayedChild() == 0 && list.getAdapter().getItemCount() == 1);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = nextStarted(plans);
        // The plan's id travels to the detail screen as a string extra.
        assertEquals("3", open.getStringExtra("id"));
        EmerPlanDetailsActivity detail = Robolectric.buildActivity(EmerPlanDetailsActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.toolbar_tilte_view);
        idleUntil(() -> "节假日客流疏导预案".equals(title.getText().toString()));
        // The detail screen wraps the SDK web view, so its inner platform WebView is fetched to
        // read the HTML that Robolectric recorded from loadDataWithBaseURL.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) detail.findViewById(R.id.web_view)).getView();
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("客流超过承载量八成时限流"));
    }

    /**
     * Measures and lays the list out on each call so a view holder exists for the position; each
     * row's item view is itself the text view.
     */
    private static String text(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }
}
