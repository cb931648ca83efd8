package com.bramerel;

import android.os.Looper;

import com.bramerel.ebec.sdk.ApiFactory;
import com.bramerel.server.BackendServer;
import com.rae.swift.session.SessionManager;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in backend of a test run, started once; every test calls get() before the SDK is
 * first used, so that the SDK is pointed at it.
 */
public final class Backend {

    private static BackendServer sServer;

    private Backend() {
    }

    public static BackendServer get() throws IOException {
        if (sServer == null) {
            sServer = BackendServer.start(0);
            System.setProperty("api.url", sServer.url());
        }
        return sServer;
    }

    /**
     * Logs the user in through the SDK and keeps them in the session, as the login screen does.
     */
    public static void login(String mobile) throws IOException {
        get();
        SessionManager.getDefault().setUser(ApiFactory.getInstance().getUserApi().login(mobile, "123456").blockingFirst());
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds. The looper clock
     * moves on a frame at a time, so that animations that post themselves again come to an end.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.call()) {
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(10);
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int i = 0; i < 1000 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
        }
    }
}
