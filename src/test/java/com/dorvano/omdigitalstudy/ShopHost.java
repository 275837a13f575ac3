package com.dorvano.omdigitalstudy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import session.SessionManager;

/** What the course and PDF shop tests share: a signed-in user, rows of a list, dialog buttons. */
abstract class ShopHost extends AppHost {

    /** Signs in (or up) on the server as the device's user and keeps the session as the app does. */
    void user(String call, String... params) throws Exception {
        JSONObject d = post(call, params).getJSONObject("data");
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(d.getString("id"), d.getString("user_photo"),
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
