/*
 * Checks the splash screen's start-up version check against the test server. splash() launches the
 * screen, runs past its delay and waits until a screen is started, a toast appears or the splash's
 * dialog is showing. An older installed version brings a non-cancelable update dialog whose button
 * opens the store page. A device whose user is blocked or unverified gets a dialog that finishes
 * the splash. With the server down, a toast appears and a tap on the root layout retries the
 * check.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.listener.AppAlertDialog;

import server.StandInServer;

/** Start: the splash's version check opens Home, or shows the update, blocked or unverified dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppHost {

    /** Launches the splash and runs it past its delay until it opens a screen, shows a dialog or a message. */
    static SplashActivity splash() {
        // Clears earlier toasts so a stale toast cannot end the wait early.
        ShadowToast.reset();
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        // 1500 ms passes the splash delay, which currentVersionOpensHomeAfterTheDelay places after
        // 1400 ms and within 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null
                || splash.alertDialog != null && splash.alertDialog.isShowing());
        return splash;
    }

    @Test
    public void currentVersionOpensHomeAfterTheDelay() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        // Nothing has started at 1400 ms. After 100 ms more the check runs and Home opens.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(follow(splash) instanceof HomeActivity);
        assertTrue(splash.isFinishing());
    }

    static void installOlderVersion() {
        // Sets both versionCode and the long version code to 0, so the installed version reads as
        // older whichever one the app reads.
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        installed.versionCode = 0;
        installed.setLongVersionCode(0);
    }

    @Test
    public void olderVersionAsksForTheUpdate() {
        installOlderVersion();
        SplashActivity splash = splash();
        assertTrue(splash.alertDialog.isShowing());
        assertEquals("New Update Available", splash.titleText.getText().toString());
        // The update dialog has no negative button and cannot be cancelled, so the user cannot
        // skip the update.
        assertEquals(View.GONE, splash.negativeButton.getVisibility());
        assertFalse(shadowOf(splash.alertDialog).isCancelable());
        splash.positiveButton.performClick();
        // The positive button starts a VIEW intent for the app's store page and finishes the
        // splash.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dorvano.omdigitalstudy", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void comingBackToTheUpdateDialogKeepsIt() throws Exception {
        installOlderVersion();
        // A controller is used so the screen can be taken through stop and restart.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> splash.alertDialog != null && splash.alertDialog.isShowing());
        AppAlertDialog shown = splash.alertDialog;
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Sleeps in real time and idles between sleeps so background work can post its result to
        // the main looper.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The same dialog instance is still showing, so restarting did not replace it with a
        // second one.
        assertSame(shown, splash.alertDialog);
        assertTrue(shown.isShowing());
    }

    @Test
    public void blockedAndUnverifiedUsersAreStopped() throws Exception {
        // A login on this device makes the seed user the device's user on the server.
        post("loginUser", "mobile_no", "9876500002", "password", "ravi123");
        SplashActivity splash = splash();
        assertEquals("Blocked User", splash.titleText.getText().toString());
        assertEquals("You are blocked for some reasons. Contact to our team.", splash.messageText.getText().toString());
        // A blocked user is not sent on. The dialog button closes the dialog and finishes the
        // splash.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        splash.positiveButton.performClick();
        assertFalse(splash.alertDialog.isShowing());
        assertTrue(splash.isFinishing());

        // Makes the unverified seed user the device's user for the next start.
        post("loginUser", "mobile_no", "9876500003", "password", "meena123");
        splash = splash();
        assertEquals("Unverified User", splash.titleText.getText().toString());
        assertEquals("OK", splash.positiveButton.getText().toString());
        splash.positiveButton.performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void noConnectionShowsTheErrorAndATapRetries() throws Exception {
        // With the server stopped, the version check fails and shows the no-connection toast.
        server.stop();
        SplashActivity splash = splash();
        assertEquals(splash.getString(R.string.no_connection_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Starts a new server and points the app at its base URL, so the retry can reach it.
        server = StandInServer.start();
        System.setProperty("mobileapp.server", server.baseUrl());
        // A tap on the root layout retries the check, which then opens Home.
        splash.rootLayout.performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(follow(splash) instanceof HomeActivity);
    }
}
