package com.dorvano.omdigitalstudy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorvano.omdigitalstudy.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (see README): runs the app in Robolectric, its host here, as a user starts it:
 * the stand-in server (AppHost), the launcher screen, the splash delay and the version check, and
 * the visible texts of each screen until Home shows. Not a test: its name does not end in Test, so
 * only the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppHost {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + ", server " + server.baseUrl());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        show(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Activity splash = screen;
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        screen = follow(splash);
        Activity home = screen;
        waitFor(() -> !(home instanceof HomeActivity) || home.findViewById(R.id.llHome).isShown()
                || home.findViewById(R.id.rlError).isShown());
        show(screen);
    }

    /** Prints the screen's class name, title and every shown text. */
    static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
