/*
 * Robolectric tests of the phone-complaint registration form, reached the way a signed-in admin
 * reaches it: main screen, then complaint management, then its header button. Each test drives the
 * form only through its views, reads results from toasts and the activity result, and checks what
 * the stub server stored. One test fills every field and picks a handler through the staff list,
 * whose result is handed back to the form by hand. The other submits after each missing or bad
 * field and expects the refusal messages in the order the form checks them.
 */
package com.dravevel.complaint;

import static com.dravevel.TestSupport.pick;
import static com.dravevel.TestSupport.click;
import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.MainActivity;
import com.dravevel.common.CommonUtils;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintPhoneActivityTest {
    private StubServer server;
    private ComplaintPhoneActivity form;

    /** Signed in as admin: 游客投诉 opens complaint management, whose 电话登记 opens the form. */
    @Before
    public void openForm() throws Exception {
        // The stub server must be up before sign-in, since both the sign-in and the later submit
        // go through it; the field is kept so the stored complaints can be read afterwards.
        server = TestSupport.server();
        MainActivity main = TestSupport.signIn("admin", "123456");
        CommonUtils.goTsglActivity(main);
        // Each screen is built from the intent its predecessor started, so the extras the real
        // navigation passes reach the next activity.
        ComplaintManagementActivity manage = Robolectric.buildActivity(ComplaintManagementActivity.class, nextStarted(main)).setup().get();
        click(manage.findViewById(R.id.headerRightTV));
        form = Robolectric.buildActivity(ComplaintPhoneActivity.class, nextStarted(manage)).setup().get();
    }

    /**
     * The type wheel is set to index 1, which the first test expects to show the environment type
     * and to store as complaint type 2; the time dialog is accepted with its default value.
     */
    private void pickTypeAndTime() {
        click(form.findViewById(R.id.tv_phone_type));
        pick(1);
        click(form.findViewById(R.id.tv_phone_time));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private void fill(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Returns the latest toast, which holds the refusal message when validation stops the submit.
     */
    private String submit() {
        click(form.findViewById(R.id.launched_view));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registersPhoneComplaintWithChosenHandler() throws Exception {
        pickTypeAndTime();
        assertEquals("环境投诉", ((TextView) form.findViewById(R.id.tv_phone_type)).getText().toString());
        click(form.findViewById(R.id.handler_view));
        Intent pick = nextStarted(form);
        StaffListActivity staff = Robolectric.buildActivity(StaffListActivity.class, pick).setup().get();
        RecyclerView list = staff.findViewById(R.id.complaintrv);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The list needs the measure and layout above, or it has no view holder for position 1;
        // clicking that second staff row picks the handler and finishes the staff list.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(staff.isFinishing());
        // The form and the staff list are built separately, so the staff list's result is
        // delivered to the form by hand with the original request intent.
        shadowOf(form).receiveResult(pick, shadowOf(staff).getResultCode(), shadowOf(staff).getResultIntent());
        assertEquals("李华", ((TextView) form.findViewById(R.id.handler_view)).getText().toString());
        fill(R.id.complain_person_view, "陈女士");
        fill(R.id.phone_view, "13812345678");
        fill(R.id.title_view, "停车场收费不明");
        fill(R.id.content_view, "停车收费没有公示");
        submit();
        // The submit completes asynchronously, so the looper is run until the form finishes before
        // its toast and result code are read.
        idleUntil(form::isFinishing);
        assertEquals("投诉成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JSONArray complaints = server.table("complaints");
        JSONObject stored = complaints.getJSONObject(complaints.size() - 1);
        assertEquals("停车场收费不明", stored.getString("complaintTitle"));
        // The form shows the handler's display name, while the server stores a different account
        // value for the same person.
        assertEquals("worker", stored.getString("processingUser"));
        assertEquals(2, stored.getIntValue("complaintType"));
        assertEquals("0", stored.getString("complaintSource"));
    }

    @Test
    public void refusesEmptyFieldsBadPhoneAndMissingHandler() throws Exception {
        // Validation runs in a fixed order, so each submit reports only the first field still
        // missing: type, then complainant, then phone, then reason, then handler.
        assertEquals("请选择投诉类型", submit());
        pickTypeAndTime();
        assertEquals("请输入投诉人", submit());
        fill(R.id.complain_person_view, "陈女士");
        fill(R.id.phone_view, "12345");
        // A five-digit number fails the phone check; the eleven-digit number set next passes it.
        assertEquals("请输入正确的手机号", submit());
        fill(R.id.phone_view, "13812345678");
        fill(R.id.title_view, "标题");
        assertEquals("请输入投诉原因", submit());
        fill(R.id.content_view, "内容");
        assertEquals("请选择处理人", submit());
        // The complaints table is expected to still hold 3 rows, so none of the refused submits
        // stored a complaint.
        assertEquals(3, server.table("complaints").size());
    }
}
