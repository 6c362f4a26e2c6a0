package com.dravevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dravevel.activity.GuideActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.server.StubServer;
import com.dravevel.util.SPUtil;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The stand-in server for each test, the main-looper wait, and sign-in through the app's own start. */
public final class TestSupport {
    private static StubServer server;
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
        server = new StubServer(0);
        System.setProperty("dravevel.server", server.url());
        return server;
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
}
