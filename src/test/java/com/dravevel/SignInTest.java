/*
 * Robolectric tests of the sign-in flow, against a fresh server for each test. They cover a cold
 * start through GuideActivity with and without a stored account, a successful login, and refused
 * logins. Network answers arrive on worker threads, so results are awaited with idleUntil and
 * nextStarted instead of being asserted at once.
 */
package com.dravevel;

import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dravevel.activity.GuideActivity;
import com.dravevel.activity.LoginActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    @Test
    public void coldStartWithoutAccountOpensLogin() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // With nothing stored under acc and pd, the guide screen goes straight to login.
        assertEquals(LoginActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
    }

    @Test
    public void loginWithGoodAccountOpensMainAndStoresTheUser() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // Success means more than navigation: the user object, the stored vcode and password, and
        // the role map's top list must all be filled from the login answer.
        assertEquals("1001", SmartApplication.getInstance().getUser_2().getPersonId());
        assertEquals("V10001", SPUtil.getString("VOCODES"));
        // The password is kept under pd, the same key a later cold start reads to sign in again.
        assertEquals("123456", SPUtil.getString("pd"));
        assertEquals(23, SmartApplication.getInstance().getRoleMap().get("top").size());
    }

    @Test
    public void loginRefusesWrongPasswordAndEmptyFields() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty fields are refused in order, account first and then password, each with its own
        // toast, and both are checked with no waiting.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_account)).setText("admin");
        // Running the looper lets ButterKnife accept the next tap, which it would otherwise drop.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password is refused by the server, so its toast is awaited rather than read at
        // once, and no activity may have been started.
        idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void coldStartWithStoredAccountSignsInAgain() throws Exception {
        // signIn stores the account and runs GuideActivity, so this covers the automatic re-login
        // path.
        MainActivity main = TestSupport.signIn("admin", "123456");
        assertEquals("张明", SmartApplication.getInstance().getUser_2().getName());
        // isShown is true only when the tab bar and all its ancestors are visible and attached.
        assertEquals(true, main.findViewById(R.id.rg_main_tab).isShown());
    }

    @Test
    public void coldStartWithRefusedAccountOpensLogin() throws Exception {
        // Stored credentials that the server refuses send the cold start to login instead of the
        // main screen.
        SPUtil.putString("acc", "admin");
        SPUtil.putString("pd", "changed");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent next = nextStarted(guide);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
