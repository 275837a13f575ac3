package com.dorvano.omdigitalstudy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import session.AppDatabaseHelper;

/** What the course and PDF shop tests share: a signed-in user, rows of a list, dialog buttons. */
abstract class ShopHost extends AppHost {

    /** Signs in (or up) on the server as the device's user and keeps the session as the app does. */
    void user(String call, String... params) throws Exception {
        StringBuilder body = new StringBuilder("deviceid=dev1");
        for (int i = 0; i < params.length; i += 2) {
            body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/mobileapp/" + call).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject d = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        new AppDatabaseHelper(RuntimeEnvironment.getApplication()).createLoginSession(d.getString("id"), d.getString("user_photo"),
                d.getString("name"), d.getString("mobile_no"), d.getString("email"), "dev1");
    }

    void asha() throws Exception {
        user("loginUser", "mobile_no", "9876500001", "password", "asha123");
    }

    void newUser() throws Exception {
        user("signupUser", "name", "Nita Rao", "email", "nita@mail.test", "mobile_no", "9876500009", "password", "nita123");
    }

    static View row(Activity a, int list, int i) {
        return ((ViewGroup) a.findViewById(list)).getChildAt(i);
    }

    static int rows(Activity a, int list) {
        return ((ViewGroup) a.findViewById(list)).getChildCount();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static boolean shown(View v, int id) {
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks the view and starts the screen the click asked to open. */
    static Activity open(View v) throws Exception {
        v.performClick();
        return follow((Activity) v.getContext());
    }

    /** Presses a button of the dialog showing now; returns its message. */
    static String answer(int button) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(d).getMessage().toString();
        d.getButton(button).performClick();
        waitFor(() -> true);
        return message;
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
