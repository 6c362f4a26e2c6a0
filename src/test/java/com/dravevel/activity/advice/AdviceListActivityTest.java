/*
 * Goes from the complaint screen's header button to the advice list and checks its two filters
 * against the local test server. The month is set through a dialog of NumberPickers and the status
 * through a popup list. After each change the test checks the adapter's item count and which child
 * of the ViewAnimator is shown. Finally the first remaining row is laid out, and its detail
 * control opens the query screen with advice id 1, whose content loads asynchronously.
 */
package com.dravevel.activity.advice;

import static com.dravevel.TestSupport.turn;
import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static com.dravevel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.TestSupport;
import com.dravevel.activity.ComplainActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.scenic.lzgz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdviceListActivityTest {

    @Test
    public void filtersByMonthAndStatusAndOpensAnItem() throws Exception {
        TestSupport.server();
        MainActivity main = TestSupport.signIn("admin", "123456");
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class, new Intent(main, ComplainActivity.class)).setup().get();
        click(complain.findViewById(R.id.headerRightTV));
        AdviceListActivity advice = Robolectric.buildActivity(AdviceListActivity.class, nextStarted(complain)).setup().get();
        ViewAnimator animator = advice.findViewById(R.id.fg_ele_animator1);
        RecyclerView list = advice.findViewById(R.id.activity_electron_rv1);
        // this month has no advice: the empty view shows
        idleUntil(() -> animator.getDisplayedChild() == 1);

        click(advice.findViewById(R.id.advice_filter_time));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view holds the wheels in order: child 0 takes the year and child 1
        // the month, which gives the "2024-05" label checked below.
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        turn((NumberPicker) wheels.getChildAt(0), 2024);
        turn((NumberPicker) wheels.getChildAt(1), 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024-05", ((TextView) advice.findViewById(R.id.advice_filter_time)).getText().toString());
        // Child 0 of the animator is the list and child 1 the empty view, so both conditions
        // together show that the month reload finished with two items.
        idleUntil(() -> animator.getDisplayedChild() == 0 && list.getAdapter().getItemCount() == 2);

        click(advice.findViewById(R.id.advice_filter_none));
        // The popup's content view wraps a ListView as its first child, and clicking position 1
        // picks the second choice, which the filter label then shows.
        ListView choices = (ListView) ((ViewGroup) shadowOf(advice.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        choices.performItemClick(null, 1, 1);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("未处理", ((TextView) advice.findViewById(R.id.advice_filter_none)).getText().toString());

        // A RecyclerView under Robolectric creates no view holders until it is measured and laid
        // out; the 1000 by 2000 box gives the first row room to be bound.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_advice_btn);
        assertEquals("未处理", status.getText().toString());
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stv_mine_message_detailqw11q));
        Intent query = nextStarted(advice);
        // Using -1 as the default makes a missing extra fail this check instead of passing by
        // chance.
        assertEquals(1, query.getIntExtra("adaviceId", -1));
        AdviceQueryActivity shown = Robolectric.buildActivity(AdviceQueryActivity.class, query).setup().get();
        // The query screen fills its views after a request, so the test waits on the content text
        // before it checks the title.
        idleUntil(() -> "建议增加垃圾桶".equals(((TextView) shown.findViewById(R.id.item_content)).getText().toString()));
        assertEquals("景区环境", ((TextView) shown.findViewById(R.id.item_title)).getText().toString());
    }
}
