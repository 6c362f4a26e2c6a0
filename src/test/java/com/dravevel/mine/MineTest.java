/*
 * Covers the "me" tab and the screens it leads to, all against the stub server after signing in.
 * The first test hosts MeFragment in a bare FragmentActivity, follows each entry, reloads after
 * personal info returns, and leaves a page while a profile request is still held. Two tests drive
 * the password change, built by openPasswordChange the way personal info opens it, with submit
 * filling all three fields per attempt. The last covers settings: version, privacy page and
 * sign-out. signIn retypes only the password, since the sign-in screen keeps the account.
 */
package com.dravevel.mine;

import static com.dravevel.TestSupport.text;
import static com.dravevel.TestSupport.click;
import static com.dravevel.TestSupport.idleUntil;
import static com.dravevel.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.TestSupport;
import com.dravevel.activity.DutyActivity;
import com.dravevel.activity.GuideActivity;
import com.dravevel.activity.LoginActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.SettingActivity;
import com.dravevel.activity.SigninActivity;
import com.dravevel.activity.UserInfoActivity;
import com.dravevel.activity.WebPrivacyActicity;
import com.dravevel.activity.mine.HistoryActivity;
import com.dravevel.activity.mine.ModifyPwdActivity;
import com.dravevel.fragment.MeFragment;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;
import com.dravevel.slm.SlmhVersionActivity;
import com.dravevel.util.SPUtil;
import com.dravevel.view.webfile.BaseWebFileActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** Me tab: own card and personal info from the server; each entry opens its screen; back from personal info reloads. */
    @Test
    public void meTabCardAndEntries() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.signIn("admin", "123456");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously so its views can be looked up at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
        // The name arrives from the server, so the test waits for it before reading the card.
        idleUntil(() -> "张明".equals(text(host, R.id.nameTV)));
        assertEquals("我的", text(host, R.id.headerTitleTV));
        assertEquals("办公室 景区管理员", text(host, R.id.departmentTV) + " " + text(host, R.id.typeTV));
        assertEquals("巡检轨迹", text(host, R.id.me_tv_task)); // admin is a guide and may patrol (dzxg)

        // The two arrays are paired by index, and every entry must start its matching screen.
        // opened keeps the last intent, which is the report entry's, for building the report page
        // below.
        int[] entries = {R.id.signinLL, R.id.ll_task, R.id.dutyLL, R.id.settingLL, R.id.iv_report};
        Class<?>[] screens = {SigninActivity.class, HistoryActivity.class, DutyActivity.class, SettingActivity.class, BaseWebFileActivity.class};
        Intent opened = null;
        for (int i = 0; i < entries.length; i++) {
            click(host, entries[i]);
            opened = nextStarted(host);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        BaseWebFileActivity report = Robolectric.buildActivity(BaseWebFileActivity.class, opened).setup().get();
        assertEquals("应急上报", text(report, R.id.headerTitleTV));
        // The report page loads its fixed address into the WebView, and the shadow records the
        // last URL loaded.
        assertEquals("http://emergency.example/emer/event.html", shadowOf((WebView) report.findViewById(R.id.web_view)).getLastLoadedUrl());

        click(host, R.id.userInfoLL);
        Intent info = nextStarted(host);
        UserInfoActivity userInfo = Robolectric.buildActivity(UserInfoActivity.class, info).setup().get();
        assertEquals("13800000001", text(userInfo, R.id.phoneTV));
        // Changing the stub's data before delivering the result shows the tab reloads from the
        // server. It does so even on RESULT_CANCELED, so the reload is not tied to a success code.
        server.find("contacts", "personId", "1001").put("duty", "总经理");
        shadowOf(host).receiveResult(info, Activity.RESULT_CANCELED, null);
        idleUntil(() -> "总经理".equals(text(host, R.id.typeTV)));

        // the page is left before the profile is answered
        CountDownLatch held = new CountDownLatch(1);
        // The handler blocks on the latch, so this profile request stays unanswered until
        // released.
        server.on("rest/personalInfo/getPersonalInfo", req -> {
            held.await();
            return StubServer.ok(new JSONObject());
        });
        ActivityController<FragmentActivity> left = Robolectric.buildActivity(FragmentActivity.class).setup();
        left.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
        // Inside this step the host is paused, stopped and destroyed before the latch releases the
        // answer, so the fragment gets its reply only after its page is gone.
        TestSupport.leaveBeforeAnswers(() -> {
            left.pause().stop().destroy();
            held.countDown();
        });
    }

    /** Personal info → change password: the app signs out, the old password is refused, the new one signs in. */
    @Test
    public void changedPasswordIsTheOneTheNextSignInNeeds() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        ModifyPwdActivity modify = openPasswordChange();
        // the eye shows the new password as text and hides it again
        TextView newPwd = modify.findViewById(R.id.modify_pwd_et_new_pwd);
        click(modify, R.id.modify_pwd_iv_pwd_new_visible);
        // Each tap of the eye flips the new-password field between the visible-password and
        // password variations of text input.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, newPwd.getInputType());
        click(modify, R.id.modify_pwd_iv_pwd_new_visible);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, newPwd.getInputType());
        submit(modify, "123456", "abc123", "abc123");
        // A successful change signs out and starts the sign-in screen while the password screen
        // finishes.
        Intent login = nextStarted(modify);
        assertEquals("密码修改完成", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());

        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // The account is prefilled, so only the password has to be retyped.
        assertEquals("admin", text(loginActivity, R.id.et_account));
        signIn(loginActivity, "123456");
        // The old password is refused by the server, so the toast arrives asynchronously.
        idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        signIn(loginActivity, "abc123");
        assertEquals(MainActivity.class.getName(), nextStarted(loginActivity).getComponent().getClassName());
    }

    /** An empty field, a short new password, a mismatch and a wrong old password are refused; the password stays. */
    @Test
    public void passwordChangeRefusals() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.signIn("admin", "123456");
        ModifyPwdActivity modify = openPasswordChange();
        // Each row is old, new and repeat password plus the expected toast. A single space counts
        // as no new password, and "abc12" has five characters against the six-character minimum.
        String[][] cases = {{"", "abc123", "abc123", "请输入原密码"}, {"123456", " ", "abc123", "请输入新密码"},
                {"123456", "abc12", "abc12", "请输入6位及以上的密码"}, {"123456", "abc123", "", "请再次输入新密码"},
                {"123456", "abc123", "abc124", "两次输入密码不一致，请重新输入"}};
        for (String[] c : cases) {
            submit(modify, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // Only a wrong old password passes the local checks and reaches the server, so its refusal
        // is awaited.
        submit(modify, "111111", "abc123", "abc123");
        idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The stored password is unchanged, and nothing was started, so no sign-out happened.
        assertEquals("123456", server.find("users", "account", "admin").getString("password"));
        assertNull(shadowOf(modify).getNextStartedActivity());
    }

    /** Settings: app name and version, the version screen, the privacy policy, and sign-out back to the sign-in screen. */
    @Test
    public void settingsVersionPrivacyAndSignOut() throws Exception {
        TestSupport.server();
        TestSupport.signIn("admin", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("智慧景区", text(setting, R.id.appNameTV));
        assertEquals("V1.0", text(setting, R.id.versionTV));

        setting.findViewById(R.id.ll_version).performClick();
        SlmhVersionActivity version = Robolectric.buildActivity(SlmhVersionActivity.class, nextStarted(setting)).setup().get();
        assertEquals("智慧景区", text(version, R.id.name_view));
        assertEquals("当前版本：1.0", text(version, R.id.version_view));

        setting.findViewById(R.id.ll_private).performClick();
        WebPrivacyActicity privacy = Robolectric.buildActivity(WebPrivacyActicity.class, nextStarted(setting)).setup().get();
        assertEquals("隐私政策", text(privacy, R.id.headerTitleTV));
        // The SDK view wraps a platform WebView returned by getView, whose shadow records the
        // loaded URL.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) privacy.findViewById(R.id.wv_private)).getView();
        assertEquals("file:///android_asset/web/privacypolicy.html", shadowOf(web).getLastLoadedUrl());
        // The "\A" delimiter matches only at the start of input, so next() returns the whole
        // asset, which must contain the policy heading.
        try (InputStream page = privacy.getAssets().open("web/privacypolicy.html")) {
            assertTrue(new Scanner(page, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<h3>隐私政策</h3>"));
        }

        click(setting, R.id.logoutTV);
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        assertEquals("成功退出", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
        // Sign-out clears the saved "pd" preference.
        assertTrue(android.text.TextUtils.isEmpty(SPUtil.getString("pd")));
        // With that preference empty, the launch screen goes straight to sign-in.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
    }

    /** The password change as the personal info screen opens it (the me tab hands over its info). */
    private static ModifyPwdActivity openPasswordChange() throws Exception {
        // Personal info gets its data from the "infoJo" extra rather than from the server, so the
        // helper supplies it directly.
        JSONObject info = new JSONObject().fluentPut("name", "张明").fluentPut("department", "办公室").fluentPut("duty", "景区管理员")
                .fluentPut("phone", "13800000001");
        UserInfoActivity userInfo = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("infoJo", info)).setup().get();
        assertEquals("办公室", text(userInfo, R.id.departmentTV));
        userInfo.findViewById(R.id.changePwdLL).performClick();
        ModifyPwdActivity modify = Robolectric.buildActivity(ModifyPwdActivity.class, nextStarted(userInfo)).setup().get();
        assertEquals("修改密码", text(modify, R.id.headerTitleTV));
        return modify;
    }

    /**
     * All three fields are set on every call so values from a previous case cannot carry over.
     */
    private static void submit(ModifyPwdActivity modify, String old, String pwd, String again) {
        ((TextView) modify.findViewById(R.id.modify_pwd_et_pwd)).setText(old);
        ((TextView) modify.findViewById(R.id.modify_pwd_et_new_pwd)).setText(pwd);
        ((TextView) modify.findViewById(R.id.modify_pwd_et_renew_pwd)).setText(again);
        click(modify, R.id.modify_pwd_btn_submit);
    }

    private static void signIn(LoginActivity login, String password) {
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.btn_login);
    }
}
