/*
 * Checks the sign-up screen against the test server. signup() fills the four fields, taps Sign up
 * and reports the first field that shows an error. Invalid input must never reach the server,
 * which the tests confirm by comparing the server's user count before and after. A valid sign-up
 * stores the user with the device id and push token, creates the session, and opens the screen
 * chosen by the "menu" extra, passing the category extras along. An already used mobile number or
 * e-mail is refused with a toast, and no session is created.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.dorvano.omdigitalstudy.activity.EbookDescriptionActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.SignupActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import session.SessionManager;

/** Sign-up: field checks, an account that already exists, the new session and the screen the menu names. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest extends AppHost {

    /**
     * Sets a field's text by view id. Used once for each of the four sign-up fields.
     */
    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills the form, taps Sign up and returns the field that shows an error, or null. */
    static EditText signup(SignupActivity a, String name, String mobile, String email, String password) {
        type(a, R.id.etName, name);
        type(a, R.id.etMobile, mobile);
        type(a, R.id.etEmail, email);
        type(a, R.id.etPassword, password);
        a.findViewById(R.id.btnSignup).performClick();
        // Checks the fields in form order and returns the first one with an error. It clears that
        // error so the next call on the same screen starts without it.
        for (int id : new int[]{R.id.etName, R.id.etMobile, R.id.etEmail, R.id.etPassword}) {
            EditText field = a.findViewById(id);
            if (field.getError() != null) {
                field.setError(null);
                return field;
            }
        }
        return null;
    }

    @Test
    public void signUpSavesTheUserAndOpensTheScreenTheMenuNames() throws Exception {
        Intent start = new Intent().putExtra("menu", "3").putExtra("c_id", "22").putExtra("category", "Banking Quiz")
                .putExtra("type", "1").putExtra("amount", "149").putExtra("description", "All quizzes");
        // Sets ANDROID_ID so the device id the app sends can be checked later in the stored user
        // and in the session.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        SignupActivity a = launch(SignupActivity.class, start);
        // idToken is filled in asynchronously. Submitting before it arrives would send no token,
        // and the stored tokenid check below would fail.
        waitFor(() -> !a.idToken.isEmpty());
        // The user count before sign-up. A new user is expected at this index.
        int seeded = server.users.length();
        // A digit in the name is refused.
        assertEquals(R.id.etName, signup(a, "Kiran 2", "9876511111", "kiran@mail.test", "pw").getId());
        // A mobile number starting with 5 is refused, and so is one with a +91 prefix on the next
        // line.
        assertEquals(R.id.etMobile, signup(a, "Kiran Rao", "5876511111", "kiran@mail.test", "pw").getId());
        assertEquals(R.id.etMobile, signup(a, "Kiran Rao", "+919876511111", "kiran@mail.test", "pw").getId());
        assertEquals(R.id.etEmail, signup(a, "Kiran Rao", "9876511111", "kiran@", "pw").getId());
        assertEquals(R.id.etPassword, signup(a, "Kiran Rao", "9876511111", "kiran@mail.test", "").getId());
        // None of the refused attempts reached the server, so no user was added.
        assertEquals(seeded, server.users.length());

        assertNull(signup(a, "Kiran Rao", "9876511111", "kiran@mail.test", "kiran123"));
        waitFor(a::isFinishing);
        // Peeks rather than takes the started intent so follow() can still start that screen.
        Intent next = shadowOf(a).peekNextStartedActivity();
        // Menu "3" leads to the quiz list. Menu "4" in the next test leads to the e-book screen.
        assertEquals(QuizListActivity.class.getName(), next.getComponent().getClassName());
        follow(a);
        assertEquals("22", next.getStringExtra("c_id"));
        assertEquals("149", next.getStringExtra("amount"));
        assertEquals("All quizzes", next.getStringExtra("description"));
        JSONObject stored = server.users.getJSONObject(seeded);
        assertEquals("kiran123", stored.getString("password"));
        // The push token sent with the sign-up is the one the token store issued.
        assertEquals(FirebaseInstanceId.store.token, stored.getString("tokenid"));
        assertEquals("device-7", stored.getString("deviceid"));
        SessionManager session = new SessionManager(a);
        assertTrue(session.isLoggedIn());
        assertEquals(stored.getString("id"), session.getUserDetails().get("userid"));
        assertEquals("Kiran Rao", session.getUserDetails().get("name"));
        assertEquals("9876511111", session.getUserDetails().get("mobile"));
        assertEquals("device-7", session.getUserDetails().get("deviceid"));
    }

    @Test
    public void takenMobileOrEmailIsRefusedAndMenu4OpensTheEbook() throws Exception {
        Intent start = new Intent().putExtra("menu", "4").putExtra("c_id", "61").putExtra("category", "Ebooks")
                .putExtra("type", "1").putExtra("amount", "79").putExtra("description", "Guide");
        SignupActivity a = launch(SignupActivity.class, start);
        int seeded = server.users.length();
        // The mobile number belongs to a seeded account. The e-mail is new, yet the sign-up is
        // still refused.
        assertNull(signup(a, "Asha Again", "9876500001", "asha2@mail.test", "x"));
        waitFor(() -> "Already Created Account. Please Login Now.".equals(ShadowToast.getTextOfLatestToast()));
        // Resets the toast so the next wait can only match a toast from the second attempt.
        ShadowToast.reset();
        // Here the e-mail belongs to a seeded account and the mobile number is new.
        assertNull(signup(a, "Meena Again", "9876522222", "meena@mail.test", "x"));
        waitFor(() -> "Already Created Account. Please Login Now.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new SessionManager(a).isLoggedIn());
        assertFalse(a.isFinishing());
        // Neither refused attempt added a user or a session, and the screen stays open.
        assertEquals(seeded, server.users.length());

        // The same mobile number succeeds now because the refused attempt never stored it.
        assertNull(signup(a, "Neha Jain", "9876522222", "neha@mail.test", "neha123"));
        waitFor(a::isFinishing);
        Intent next = shadowOf(a).peekNextStartedActivity();
        assertEquals(EbookDescriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("61", next.getStringExtra("c_id"));
        assertEquals("79", next.getStringExtra("amount"));
        follow(a);
        assertEquals("neha@mail.test", new SessionManager(a).getUserDetails().get("email"));
    }
}
