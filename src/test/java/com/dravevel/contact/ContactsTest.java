/*
 * Robolectric tests of the three contact screens, each fragment hosted alone in a bare activity
 * after signing in against the stub server. They wait for the asynchronous lists to load, then
 * read rows through view holders, scrolling each position into view first because the configured
 * screen is small. The helpers simulate what a user does: a touch on the letter bar, a search
 * submitted with the Enter key, row taps that should raise the call dialog. A confirmed call is
 * checked through the activity intent it starts.
 */
package com.dravevel.contact;

import static com.dravevel.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.TestSupport;
import com.dravevel.fragment.ContactDeptFragment;
import com.dravevel.fragment.ContactFragment;
import com.dravevel.fragment.SlmhContactsFragment;
import com.dravevel.scenic.lzgz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The three phone books, each hosted as the main screen hosts its tabs, after sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp")
public class ContactsTest {

    /**
     * Every test loads its data from the stub server as the signed-in user, so the server must
     * start before the sign-in.
     */
    @Before
    public void signIn() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
    }

    /** A–Z by pinyin with letter headers; the side bar jumps to a letter; search; a row offers to call. */
    @Test
    public void azListSideBarSearchAndCall() throws Exception {
        View root = host(new ContactFragment());
        RecyclerView list = root.findViewById(R.id.rv_contacts);
        idleUntil(() -> list.getAdapter().getItemCount() == 5);
        // Rows come sorted by the pinyin of the names, which is why the order differs from the
        // order of the characters' code points.
        assertEquals("陈静(售票员) 李华(保洁员) 王芳(文员) 赵强(保安) 张明(景区管理员)", names(list, R.id.nameTV));
        assertEquals("Z", text(list, 3, R.id.letterTV));
        // Position 3 starts the Z group and shows its letter; position 4 is in the same group, so
        // its header is hidden.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.letterTV).getVisibility());

        View sideBar = root.findViewById(R.id.side_bar);
        // With 27 equal slots on the bar, 22.5/27 of the height is the middle of the slot at index
        // 22.
        float y = sideBar.getHeight() * 22.5f / 27; // "W", the 23rd letter of the bar
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        idle();
        // Touching W should scroll the list so that the first W entry, position 2, is the top
        // visible row.
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        root.findViewById(R.id.img_search2).performClick();
        assertEquals(1, ((ViewAnimator) root.findViewById(R.id.contact_search_va)).getDisplayedChild());
        // A blank keyword is refused with a toast, and the list is left as it was.
        enter(root.findViewById(R.id.searchET), " ");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        enter(root.findViewById(R.id.searchET), "王");
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("王芳(文员)", names(list, R.id.nameTV));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertCalled("13800000003");

        root.findViewById(R.id.contact_cancel).performClick();
        // Cancelling the search restores the full list of 5.
        idleUntil(() -> list.getAdapter().getItemCount() == 5);
    }

    /** Departments; a department opens its people and the back arrow returns; a search lists the people found, also after one that found none. */
    @Test
    public void departmentsOpenAndSearch() throws Exception {
        View root = host(new ContactDeptFragment());
        RecyclerView depts = root.findViewById(R.id.rv_contacts);
        RecyclerView people = root.findViewById(R.id.rv_contacts2);
        idleUntil(() -> depts.getAdapter().getItemCount() == 3);
        assertEquals("安保部 办公室 保洁部", names(depts, R.id.nameDept));
        // The department screen hides the letter bar, which the A–Z screen uses.
        assertEquals(View.GONE, root.findViewById(R.id.side_bar).getVisibility());

        // The click goes to the row's title area, not the whole row, because that is the view the
        // department opens from.
        depts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_title).performClick();
        idle();
        assertEquals(View.VISIBLE, people.getVisibility());
        assertEquals("张明(景区管理员) 王芳(文员)", names(people, R.id.nameTV));
        root.findViewById(R.id.iv_back).performClick();
        assertEquals(View.VISIBLE, depts.getVisibility());
        assertEquals(View.GONE, people.getVisibility());

        enter(root.findViewById(R.id.searchET), "李");
        // A search switches to the people list, so the wait covers both its visibility and its
        // count.
        idleUntil(() -> people.getVisibility() == View.VISIBLE && people.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("李华(保洁员)", names(people, R.id.nameTV));
        ViewAnimator va = root.findViewById(R.id.contactVa);
        enter(root.findViewById(R.id.searchET), "无此人");
        // A search that finds nobody switches the animator to child 1; the next search that finds
        // someone must switch it back to child 0.
        idleUntil(() -> va.getDisplayedChild() == 1);
        enter(root.findViewById(R.id.searchET), "王");
        idleUntil(() -> va.getDisplayedChild() == 0);
        assertEquals("王芳(文员)", names(people, R.id.nameTV));
    }

    /** Own card; groups fold out and back; a member whose number may be shown offers to call; search. */
    @Test
    public void groupsExpandCollapseAndSearch() throws Exception {
        View root = host(new SlmhContactsFragment());
        assertEquals("张明", text(root, R.id.name_view));
        // The own-card number is prefixed with a label and a single space.
        assertEquals("本机号码 13800000001", text(root, R.id.phone_view));
        RecyclerView groups = root.findViewById(R.id.recycler_view);
        idleUntil(() -> groups.getAdapter().getItemCount() == 3);
        assertEquals("安保部 办公室 保洁部", names(groups, R.id.group_name));
        assertEquals("2人", text(groups, 1, R.id.group_number));
        // The first group starts unfolded and the others folded.
        assertEquals(View.VISIBLE, members(groups, 0).getVisibility());
        RecyclerView office = members(groups, 1);
        assertEquals(View.GONE, office.getVisibility());

        View header = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.group_layout);
        header.performClick();
        idle();
        assertEquals(View.VISIBLE, office.getVisibility());
        // Member 0 shows its number and member 1 shows an empty one, so joining them with a space
        // yields the number followed by one space.
        assertEquals("13800000001 ", text(office, 0, R.id.contacts_phone) + " " + text(office, 1, R.id.contacts_phone));
        office.findViewHolderForAdapterPosition(1).itemView.performClick(); // 王芳's number is not shown
        // Tapping a member whose number is hidden opens no dialog, so the latest dialog is still
        // null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        office.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertCalled("13800000001");
        header.performClick();
        assertEquals(View.GONE, office.getVisibility());

        TextView right = root.findViewById(R.id.headerRightTV);
        right.performClick();
        // Tapping the header button enters search mode and relabels it as the exit button; tapping
        // it again leaves search and brings back all 3 groups.
        assertEquals("退出", right.getText().toString());
        enter(root.findViewById(R.id.edit_view), "李");
        idleUntil(() -> groups.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("保洁部", names(groups, R.id.group_name));
        right.performClick();
        idleUntil(() -> groups.getAdapter().getItemCount() == 3);
    }

    /**
     * The fragment is added with commitNow so its view exists before return, then the looper is
     * idled to let its first loads post their results.
     */
    private static View host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text, then sends an Enter key-up, which is the event the search fields act on; the
     * idle lets the search result arrive.
     */
    private static void enter(EditText field, String text) {
        field.setText(text);
        long now = SystemClock.uptimeMillis();
        field.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        idle();
    }

    /** The call dialog, confirmed, dials the number. */
    private static void assertCalled(String phone) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你要拨打电话" + phone + "吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The call intent is read from the application-wide record of started activities rather
        // than from a particular activity.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
    }

    private static RecyclerView members(RecyclerView groups, int position) {
        return groups.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.recycler_view);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Scrolls to the position and idles first, because a row outside the small screen has no view
     * holder until it is laid out.
     */
    private static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle();
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /**
     * Joins the text of each row with single spaces, scrolling to each row in turn through the
     * text helper.
     */
    private static String names(RecyclerView list, int id) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(i == 0 ? "" : " ").append(text(list, i, id));
        }
        return names.toString();
    }
}
