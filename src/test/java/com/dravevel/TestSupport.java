package com.dravevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.activity.GuideActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.server.StubServer;
import com.dravevel.util.SPUtil;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The stand-in server for each test, the main-looper wait, sign-in through the app's own start, and the view helpers. */
public final class TestSupport {
    private static StubServer server;
    private static Object application;
    /** Vendor SDKs (AMap) reach for their servers: every address but this machine's goes to a closed local port. */
    private static final ProxySelector LOCAL_ONLY = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            return Collections.singletonList("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())
                    ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

    private TestSupport() {
    }

    /**
     * A fresh server with the seed data; the app's host setting points at it. Also turns ButterKnife's
     * clicks back on: a test that ended before the looper ran their re-enable post leaves them off.
     */
    public static StubServer server() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        if (server != null) {
            server.stop();
        }
        ProxySelector.setDefault(LOCAL_ONLY);
        forgetEarlierRequests();
        server = new StubServer(0);
        System.setProperty("dravevel.server", server.url());
        return server;
    }

    /**
     * Requests an earlier test left running answer into this test's main looper, to an application
     * that never made them: they are cancelled, waited for, and their posts dropped.
     */
    private static void forgetEarlierRequests() throws Exception {
        if (RuntimeEnvironment.getApplication() == application) {
            return;
        }
        application = RuntimeEnvironment.getApplication();
        Api.Http.CLIENT.dispatcher().cancelAll();
        long end = System.currentTimeMillis() + 5000;
        while (Api.Http.CLIENT.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Thread.sleep(50);
        ReflectionHelpers.callInstanceMethod(Shadow.extract(Looper.getMainLooper()), "resetLooperToInitialState");
    }

    /** Runs the main looper (and its delayed work) until cond holds; HTTP answers arrive from worker threads. */
    public static void idleUntil(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** Runs leave, which leaves a screen before its requests are answered, then waits for the answers: fails on what they threw. */
    public static void leaveBeforeAnswers(Runnable leave) throws Exception {
        List<Throwable> thrown = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            leave.run();
            idleUntil(() -> Api.Http.CLIENT.dispatcher().runningCallsCount() + Api.Http.CLIENT.dispatcher().queuedCallsCount() == 0);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
        if (!thrown.isEmpty()) {
            throw new AssertionError(thrown.get(0));
        }
    }

    /** The intent of the next activity that activity started, waiting for it. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Cold start with a stored account: GuideActivity signs in and opens MainActivity, which is returned. */
    public static MainActivity signIn(String account, String password) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // starts left from earlier in the test are not this sign-in's
        }
        SPUtil.putString("acc", account);
        SPUtil.putString("pd", password);
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        Intent main = nextStarted(guide.get());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Taps the home menu's entry name as a user would; the intent it starts, which must open screen. */
    public static Intent openMenu(MainActivity main, String name, Class<? extends Activity> screen) throws InterruptedException {
        RecyclerView menu = main.findViewById(R.id.menuRV);
        row(menu, 0);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View cell = row(menu, i);
            if (name.equals(((TextView) cell.findViewById(R.id.menuNameTV)).getText().toString())) {
                cell.performClick();
                Intent open = nextStarted(main);
                assertEquals(name, screen.getName(), open.getComponent().getClassName());
                return open;
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /** The text a URL answers (the stand-in's pages and calls); fails unless the answer is 200. */
    public static String fetch(String url) throws IOException {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** A screen built with intent and set up. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * A tap, with the main looper run before and after: ButterKnife drops a tap until the looper has run since
     * the last one, and dialog buttons act from it.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** How many rows the adapter of list id holds. */
    public static int rows(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /** Row i of a list, laid out tall enough that every row is bound; waits for it to be there. */
    public static View row(RecyclerView rv, int i) {
        try {
            idleUntil(() -> {
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 6000);
                return rv.findViewHolderForAdapterPosition(i) != null;
            });
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    public static View row(Activity activity, int id, int i) {
        return row((RecyclerView) activity.findViewById(id), i);
    }

    /** Turns a picker wheel to value as a user would: its change listener hears of it. */
    public static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null) {
            listener.onValueChange(wheel, old, value);
        }
    }

    /** Chooses entry index of the one-wheel option picker on screen, then OK. */
    public static void pick(int index) {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(dialog).getView()).setValue(index);
        click(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
    }
}
