/*
 * Checks social login by answering the screen's sign-in requests directly. google() and facebook()
 * tap a button, read the activity-for-result request the tap started, check its request code, and
 * deliver a RESULT_OK intent carrying the account. The server then registers a new e-mail, or
 * finds the stored user, and the screen saves the session and opens the screen chosen by the
 * "menu" extra. Blocked, unverified or other-device accounts are refused with a toast and leave no
 * session. refused() clears each toast so the next check cannot match a stale one.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.LoginActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.SignupActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import session.SessionManager;

/** Social login: Google and Facebook accounts from the sign-in results, the session, routing and refused accounts. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest extends AppHost {

    /**
     * Waits for idToken before returning, so a sign-in result is never handled without the token
     * it sends to the server.
     */
    static SocialLoginActivity open(Intent start) {
        SocialLoginActivity a = launch(SocialLoginActivity.class, start);
        waitFor(() -> !a.idToken.isEmpty());
        return a;
    }

    /** Taps Google, then answers the sign-in request with the account. */
    static void google(SocialLoginActivity a, String name, String email) {
        a.findViewById(R.id.btnGoogle).performClick();
        // Takes the request the Google button started. The asserted request code confirms which
        // request is being answered.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(9001, asked.requestCode);
        // Delivers the account under the googleSignInAccount extra, built from the given name and
        // e-mail.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount",
                new GoogleSignInAccount(3, "g1", "tok", email, name, null, null, 0, "o", null, null, null)));
    }

    /** Taps Facebook, then answers the login request with the user's name and e-mail. */
    static void facebook(SocialLoginActivity a, String name, String email) {
        a.findViewById(R.id.btnFacebook).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // The Facebook result carries only the name and e-mail extras.
        assertEquals(64206, asked.requestCode);
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("name", name).putExtra("email", email));
    }

    static void refused(String toast) {
        // Waits until the latest toast matches, then resets toasts so the following refusal is
        // checked on its own.
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void googleAccountIsRegisteredAndOpensHome() throws Exception {
        // Menu "nav" leads to Home.
        SocialLoginActivity a = open(new Intent().putExtra("menu", "nav").putExtra("c_id", "null").putExtra("category", "null"));
        int seeded = server.users.length();
        google(a, "Tara Sen", "tara@mail.test");
        waitFor(a::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        follow(a);
        JSONObject stored = server.users.getJSONObject(seeded);
        assertEquals("tara@mail.test", stored.getString("email"));
        assertEquals(FirebaseInstanceId.store.token, stored.getString("tokenid"));
        SessionManager session = new SessionManager(a);
        assertTrue(session.isLoggedIn());
        assertEquals(stored.getString("id"), session.getUserDetails().get("userid"));
        assertEquals("Tara Sen", session.getUserDetails().get("name"));

        // The same account again finds the stored user instead of adding one.
        SocialLoginActivity again = open(new Intent().putExtra("menu", "nav"));
        google(again, "Tara Sen", "tara@mail.test");
        waitFor(again::isFinishing);
        // The second login found the stored user: the count is only one above the seeded count.
        assertEquals(seeded + 1, server.users.length());
    }

    @Test
    public void facebookAccountOpensTheScreenTheMenuNames() throws Exception {
        Intent start = new Intent().putExtra("menu", "3").putExtra("c_id", "22").putExtra("category", "Banking Quiz")
                .putExtra("type", "1").putExtra("amount", "149").putExtra("description", "All quizzes");
        SocialLoginActivity a = open(start);
        // This e-mail already belongs to a seeded user, so the session below gets that user's id
        // and no new user is added.
        facebook(a, "Asha Verma", "asha@mail.test");
        waitFor(a::isFinishing);
        Intent next = shadowOf(a).peekNextStartedActivity();
        assertEquals(QuizListActivity.class.getName(), next.getComponent().getClassName());
        follow(a);
        assertEquals("22", next.getStringExtra("c_id"));
        assertEquals("149", next.getStringExtra("amount"));
        assertEquals("1", new SessionManager(a).getUserDetails().get("userid"));
    }

    @Test
    public void blockedUnverifiedAndOtherDeviceAccountsAreRefused() throws Exception {
        SocialLoginActivity a = open(new Intent().putExtra("menu", "nav"));
        google(a, "Ravi Kumar", "ravi@mail.test");
        // Each seeded account below fails a different check, and each is refused with its own
        // message.
        refused("Your account is blocked. Contact to our team.");
        facebook(a, "Meena Shah", "meena@mail.test");
        refused("Your account is unverified. Contact to our team.");
        // Asha last logged in on another device.
        server.users.getJSONObject(0).put("deviceid", "other-phone");
        facebook(a, "Asha Verma", "asha@mail.test");
        refused("Already login on another device.");
        assertFalse(new SessionManager(a).isLoggedIn());
        assertFalse(a.isFinishing());
        // After the refusals there is no session, the screen stays open, and the progress dialog
        // has been dismissed.
        assertFalse(a.progressDialog.isShowing());
    }

    @Test
    public void signUpAndLoginLinksCarryTheMenu() throws Exception {
        Intent start = new Intent().putExtra("menu", "0").putExtra("c_id", "421").putExtra("category", "Puzzles");
        SocialLoginActivity a = open(start);
        // The sign-up button forwards the menu and category extras it was started with.
        a.findViewById(R.id.btnSignUp).performClick();
        SignupActivity signup = (SignupActivity) follow(a);
        assertEquals("0", signup.menuSource);
        assertEquals("421", signup.getIntent().getStringExtra("c_id"));
        // A second screen is opened from the same intent, because clicking on the first one
        // already started sign-up.
        SocialLoginActivity b = open(start);
        b.findViewById(R.id.txtLogin).performClick();
        LoginActivity login = (LoginActivity) follow(b);
        assertEquals("Puzzles", login.getIntent().getStringExtra("category"));
    }
}
