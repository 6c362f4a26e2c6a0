/*
 * A runnable walkthrough rather than a set of assertions. It starts a fresh server, opens
 * GuideActivity, and signs in through LoginActivity using the account and password system
 * properties (default admin/123456). It then opens MainActivity and prints each screen's visible
 * text tree to standard output.
 */
package com.dravevel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.activity.GuideActivity;
import com.dravevel.activity.LoginActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.scenic.lzgz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host (README): GuideActivity, sign-in through LoginActivity, the home
 * screen, printing what each screen shows. Account and password: -Daccount= -Dpassword=.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        print("GuideActivity", guide);
        // Each next screen is built from the intent the previous one started, so the walk follows
        // the app's own navigation.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestSupport.nextStarted(guide)).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(System.getProperty("account", "admin"));
        ((EditText) login.findViewById(R.id.et_password)).setText(System.getProperty("password", "123456"));
        print("LoginActivity", login);
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.nextStarted(login)).setup().get();
        // the home page's weather and the notices (loaded with the message tab's counts)
        TestSupport.idleUntil(() -> ((TextView) main.findViewById(R.id.cityNameTV)).length() > 0
                && ((TextView) main.findViewById(R.id.tv_message_count)).length() > 0);
        print("MainActivity", main);
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // isShown is false for hidden views and for anything under a hidden ancestor, so whole
        // hidden subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A TextView or subclass prints as its simple class name, its text, and its hint in
            // brackets when one is set, for example EditText: admin [hint].
            System.out.println(indent + view.getClass().getSimpleName() + ": " + text.getText()
                    + (text.getHint() != null ? " [" + text.getHint() + "]" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent, so the printout mirrors the
                // view tree.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
