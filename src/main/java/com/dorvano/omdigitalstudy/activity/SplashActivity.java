/*
 * Shows a full-screen splash layout, waits, then runs a version check against the backend and
 * offers three non-cancelable dialogs that all reuse one inflated dialog view. onCreate must run
 * first: it reads the installed version code and looks up the dialog's title, message and two
 * buttons, which checkAppVersion and the static show methods then use through the activity passed
 * to them. onStart schedules the check on the shared handler, and onStop drops every pending
 * message on it. Each show method stores its dialog in alertDialog, which onStart reads to decide
 * whether to schedule another check. This class never calls the static methods itself.
 */
package com.dorvano.omdigitalstudy.activity;

import android.view.WindowManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.MessageHelper;

import com.facebook.BackendRequest;
import com.google.android.gms.internal.ads.ScreenReplyHandler;
import com.dorvano.omdigitalstudy.R;

import app.listener.AppAlertDialog;
import app.listener.DialogBuilder;

import app.listeners.SplashClickListener;

import tasks.CheckVersionTask;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public class SplashActivity extends AppCompatActivity
{
    /**
     * Passed to SplashClickListener by the blocked-user dialog; the other two dialogs pass 1, 2
     * and 3 directly.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until one of the show methods runs; after that it holds the most recently created
     * dialog, and onStart checks whether it is showing.
     */
    public AppAlertDialog alertDialog;
    /**
     * Set to this in onCreate and null before it, so the static methods, which build requests and
     * dialogs from it, must not run earlier.
     */
    public SplashActivity context;
    public MessageHelper toastHelper;
    public RelativeLayout rootLayout;

    /**
     * Inflated once in onCreate and shared by every dialog method; each call rewrites its texts,
     * button visibility and listeners before wrapping it in a new dialog.
     */
    public View dialogView;
    public AppCompatButton negativeButton, positiveButton;
    public AppCompatTextView titleText, messageText;
    public int versionCode;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it, which is the
     * main thread for an activity; onStart posts to it and onStop clears it.
     */
    public final Handler handler = new Handler();


    /**
     * Sends the installed version code as "curVersionCode". It is "0" when the package lookup in
     * onCreate failed. The reply goes to the ScreenReplyHandler callback created with 14.
     */
    public static void checkAppVersion(SplashActivity splashActivity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("curVersionCode", String.valueOf(splashActivity.versionCode));

        new BackendRequest(splashActivity.context, "https://admin.learnhub.example/mobileapp/checkVersion", params, new ScreenReplyHandler(splashActivity, 14)).send();
    }

    /**
     * Hides the negative button so only OK is offered, and marks the dialog non-cancelable before
     * creating it; the new dialog replaces the reference in alertDialog.
     */
    public static void showBlockedUserDialog(SplashActivity splashActivity) {
        splashActivity.titleText.setText("Blocked User");
        splashActivity.messageText.setText("You are blocked for some reasons. Contact to our team.");
        splashActivity.negativeButton.setVisibility(View.GONE);
        splashActivity.positiveButton.setText("OK");
        splashActivity.positiveButton.setOnClickListener(new SplashClickListener(splashActivity, DEFAULT_VALUE));
        DialogBuilder dialogBuilder = new DialogBuilder(splashActivity.context);
        dialogBuilder.setView(splashActivity.dialogView);
        dialogBuilder.setCancelable(false);
        splashActivity.alertDialog = dialogBuilder.create();
        splashActivity.alertDialog.show();
    }

    /**
     * Same layout and steps as the blocked-user dialog; only the two texts and the listener
     * argument 1 differ.
     */
    public static void showUnverifiedUserDialog(SplashActivity splashActivity) {
        splashActivity.titleText.setText("Unverified User");
        splashActivity.messageText.setText("You are unverify for some reasons. Contact to our team.");
        splashActivity.negativeButton.setVisibility(View.GONE);
        splashActivity.positiveButton.setText("OK");
        splashActivity.positiveButton.setOnClickListener(new SplashClickListener(splashActivity, 1));
        DialogBuilder dialogBuilder = new DialogBuilder(splashActivity.context);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(splashActivity.dialogView);
        splashActivity.alertDialog = dialogBuilder.create();
        splashActivity.alertDialog.show();
    }

    /**
     * Sets listeners on both buttons, 2 on the negative and 3 on the positive, but hides the
     * negative button, so only Update App can be pressed.
     */
    public static void showUpdateDialog(SplashActivity splashActivity) {
        splashActivity.titleText.setText("New Update Available");
        splashActivity.messageText.setText("Update Learnhub App and get new features");
        splashActivity.positiveButton.setText("Update App");
        splashActivity.negativeButton.setVisibility(View.GONE);
        splashActivity.negativeButton.setOnClickListener(new SplashClickListener(splashActivity, 2));
        splashActivity.positiveButton.setOnClickListener(new SplashClickListener(splashActivity, 3));
        DialogBuilder dialogBuilder = new DialogBuilder(splashActivity.context);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(splashActivity.dialogView);
        splashActivity.alertDialog = dialogBuilder.create();
        splashActivity.alertDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        context = this;
        this.toastHelper = new MessageHelper(11);
        getSharedPreferences("vidhyahub_shared", MODE_PRIVATE).edit().apply();
        this.rootLayout = findViewById(R.id.rlRoot);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // On failure the exception is only printed and startup carries on.
        try {
            this.versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Inflated with a null parent because it becomes a dialog's content later; the four button
        // and text lookups below depend on this line running first.
        this.dialogView = getLayoutInflater().inflate(R.layout.dialog_alert, null);
        negativeButton = this.dialogView.findViewById(R.id.negativeButton);
        positiveButton = this.dialogView.findViewById(R.id.positiveButton);
        titleText = this.dialogView.findViewById(R.id.title);
        messageText = this.dialogView.findViewById(R.id.message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Waits 1500 ms before running the version check, so the splash layout stays up at least
        // that long. This repeats on every onStart, including a return from the background, unless
        // a version dialog still shows.
        if (alertDialog == null || !alertDialog.isShowing()) {
            handler.postDelayed(new CheckVersionTask(this, 13), 1500);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A null token removes every pending callback and message, so a CheckVersionTask still
        // waiting out its 1500 ms delay never runs once the activity has stopped.
        handler.removeCallbacksAndMessages(null);
    }
}
