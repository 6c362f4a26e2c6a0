/*
 * Robolectric tests of the sign-in screens after signing in against the stub server. One test
 * signs in, opens the user's own sign-ins for the current month, then picks another month on the
 * picker dialog and checks the totals and the sign-ins under each day. The other opens the
 * leader's list, picks a day, and filters it by status and then by department. It then opens a
 * person's sign-ins, first from a row and then through the member chooser, whose result is
 * delivered back by hand.
 */
package com.dravevel.duty;

import static com.dravevel.TestSupport.text;
import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static com.dravevel.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.TestSupport;
import com.dravevel.activity.ChooseSignInMemberNewActivity;
import com.dravevel.activity.EmployeeSigninActivity;
import com.dravevel.activity.QHLeaderSigninListActivity;
import com.dravevel.activity.SigninActivity;
import com.dravevel.entity.LeaderSignInCount;
import com.dravevel.scenic.lzgz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SigninTest {

    /** Sign in, then my sign-ins of this month, and of a month picked on the calendar. */
    @Test
    public void mySignInsOfAMonth() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        click(signin.findViewById(R.id.signinTV));
        // The sign-in request is asynchronous, so the looper runs until its success toast appears.
        idleUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        click(signin.findViewById(R.id.mySigninTV));
        EmployeeSigninActivity mine = Robolectric.buildActivity(EmployeeSigninActivity.class, nextStarted(signin)).setup().get();
        TextView total = mine.findViewById(R.id.totalTV);
        ListView days = mine.findViewById(R.id.mySigninListLV);
        // The new sign-in makes this month's total 1, shown under a single day.
        idleUntil(() -> "本月已签到1次".equals(total.getText().toString()) && days.getAdapter().getCount() == 1);
        assertEquals("我的签到", text(mine, R.id.headerTitleTV));
        assertEquals("张明", text(mine, R.id.nameTV));

        click(mine.findViewById(R.id.dateLL));
        // Sets the year and month wheels of the picker dialog and confirms it.
        Pickers.pick(2024, 5);
        idleUntil(() -> "本月已签到3次".equals(total.getText().toString()) && days.getAdapter().getCount() == 2);
        assertEquals("2024-05", text(mine, R.id.dateTV));
        for (int i = 0; i < 2; i++) {
            View day = days.getAdapter().getView(i, null, days);
            String dayOfMonth = ((TextView) day.findViewById(R.id.signInDayTV)).getText().toString();
            // The picked month has 3 sign-ins over 2 days: 2 on the 6th and 1 on the other day, so
            // the inner list of each day must match that count.
            assertEquals("06".equals(dayOfMonth) ? 2 : 1, ((ListView) day.findViewById(R.id.signInTimesLV)).getAdapter().getCount());
        }
    }

    /** The leader's list of a picked day, by sign-in status and department; a row, or a member chosen among more, opens that person's sign-ins. */
    @Test
    public void leaderListFiltersAndOpensAPerson() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        click(signin.findViewById(R.id.headerRightTV));
        QHLeaderSigninListActivity leader = Robolectric.buildActivity(QHLeaderSigninListActivity.class, nextStarted(signin)).setup().get();
        ListView list = leader.findViewById(R.id.signinLV);
        // The leader list starts with 4 rows, loaded before any filter is set.
        idleUntil(() -> list.getAdapter().getCount() == 4);

        click(leader.findViewById(R.id.tv_time));
        Pickers.pick(2024, 5, 6);
        // Two people signed in on the picked day, and the first row shows two sign-ins.
        idleUntil(() -> "已签到2人".equals(text(leader, R.id.pointTV)));
        assertEquals("2024-05-06", text(leader, R.id.timeTV));
        assertEquals("张明:签到2次", row(list, 0));

        click(leader.findViewById(R.id.tv_sign_status));
        // Status wheel index 2 leaves the 2 people who did not sign in; department index 2 then
        // narrows them to 1.
        Pickers.pick(2);
        idleUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("李华:未签到", row(list, 0));
        click(leader.findViewById(R.id.tv_department));
        Pickers.pick(2);
        idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("共1人", text(leader, R.id.tv_sign_total));

        list.performItemClick(null, 0, 0);
        Intent open = nextStarted(leader);
        assertEquals("赵敏的签到", open.getStringExtra("title"));
        // A row opens the person's sign-ins with a title built from the name and the row's data
        // passed as a parcelable carrying the person id.
        assertEquals(1004, ((LeaderSignInCount) open.getParcelableExtra("ls")).getPersonId());

        click(leader.findViewById(R.id.moreMembersLL));
        Intent choose = nextStarted(leader);
        ChooseSignInMemberNewActivity chooser = Robolectric.buildActivity(ChooseSignInMemberNewActivity.class, choose).setup().get();
        RecyclerView members = chooser.findViewById(R.id.complaintrv);
        idleUntil(() -> members.getAdapter().getItemCount() == 2);
        members.measure(0, 0);
        members.layout(0, 0, 1080, 1920);
        members.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The chooser is built separately, so its result is delivered to the leader screen by
        // hand, which then opens the chosen member's sign-ins.
        shadowOf(leader).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("李华的签到", nextStarted(leader).getStringExtra("title"));
    }

    /**
     * Builds the row from the adapter with no recycled view and joins its name and count text with
     * a colon.
     */
    private static String row(ListView list, int position) {
        ViewGroup item = (ViewGroup) list.getAdapter().getView(position, null, list);
        return ((TextView) item.findViewById(R.id.nameTV)).getText() + ":" + ((TextView) item.findViewById(R.id.countTV)).getText();
    }
}
