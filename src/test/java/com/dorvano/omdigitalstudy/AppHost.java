package com.dorvano.omdigitalstudy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * What the host does for the tests: the stand-in server on this machine, the backend setting pointed
 * at it, screens started the way the app starts them, and the main looper run while replies arrive.
 */
public abstract class AppHost {
    protected StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        System.setProperty("mobileapp.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; server replies arrive from another thread. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen the given one asked to open, as the host would. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen opened from " + from.getClass().getSimpleName());
        }
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return launch(screen, next);
    }
}
