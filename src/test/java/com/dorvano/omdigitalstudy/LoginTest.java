/*
 * Tests of the login screen. The helpers fill in the mobile and password fields and tap the
 * button. The tests then check the field errors, the refusals the server shows as toasts, and
 * which screen a successful login opens for each "menu" extra. They also check how the sign-up and
 * forgot links pass that extra and the course extras along. signIn is also used by other tests to
 * get a stored session.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorvano.omdigitalstudy.activity.EbookDescriptionActivity;
import com.dorvano.omdigitalstudy.activity.ForgotActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.LoginActivity;
import com.dorvano.omdigitalstudy.activity.SignupActivity;
import com.dorvano.omdigitalstudy.activity.VideoListActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import session.SessionManager;

/** Login with mobile and password: field checks, refused accounts, routing by menu, links to sign-up and forgot. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppHost {

    /**
     * Only sets the fields and clicks, with no waiting, so each caller waits for the outcome it
     * expects.
     */
    static void login(LoginActivity a, String mobile, String password) {
        ((EditText) a.findViewById(R.id.etMobile)).setText(mobile);
        ((EditText) a.findViewById(R.id.etPassword)).setText(password);
        a.findViewById(R.id.btnLogin).performClick();
    }

    /** Logs in on the login screen as a user does and waits until it closes. */
    static void signIn(String mobile, String password) {
        // With the "nav" menu value, a successful login opens Home, as
        // refusedAccountsStayOutAndNavLoginOpensHome asserts.
        LoginActivity a = AppHost.launch(LoginActivity.class, new Intent().putExtra("menu", "nav"));
        login(a, mobile, password);
        // The screen finishing marks a successful login, because refused logins leave it open.
        waitFor(a::isFinishing);
    }

    /** Logs in and waits for the toast the reply shows. */
    static void refused(LoginActivity a, String mobile, String password, String toast) {
        // The toast record is reset first, so a toast with the same text from an earlier attempt
        // cannot satisfy the wait.
        ShadowToast.reset();
        login(a, mobile, password);
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginOpensTheScreenTheMenuNames() throws Exception {
        LoginActivity a = launch(LoginActivity.class, new Intent().putExtra("menu", "0").putExtra("c_id", "421").putExtra("category", "Puzzles"));
        // A nine-digit number gets the mobile field error, while the ten-digit number below gets
        // none.
        login(a, "987650001", "asha123");
        assertEquals("Enter Valid Mobile Number", a.mobileInput.getError().toString());
        // The error is cleared by hand so the next assert can show that a valid number leaves no
        // error set.
        a.mobileInput.setError(null);
        login(a, "9876500001", "");
        assertNull(a.mobileInput.getError());
        assertEquals("Enter Password", a.passwordInput.getError().toString());
        // A wrong password is refused with a toast, and no session is stored.
        refused(a, "9876500001", "asha12", "Invalid mobile number or password.");
        assertFalse(new SessionManager(a).isLoggedIn());

        login(a, "9876500001", "asha123");
        waitFor(a::isFinishing);
        // peekNextStartedActivity leaves the intent queued, so follow can still launch it
        // afterwards.
        Intent next = shadowOf(a).peekNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        follow(a);
        assertEquals("421", next.getStringExtra("c_id"));
        assertEquals("Puzzles", next.getStringExtra("category"));
        // The Firebase instance token must have been saved on the server as the first user's
        // tokenid.
        assertEquals(FirebaseInstanceId.store.token, server.users.getJSONObject(0).getString("tokenid"));
        SessionManager session = new SessionManager(a);
        assertTrue(session.isLoggedIn());
        assertEquals("1", session.getUserDetails().get("userid"));
        assertEquals("asha@mail.test", session.getUserDetails().get("email"));
    }

    @Test
    public void refusedAccountsStayOutAndNavLoginOpensHome() throws Exception {
        LoginActivity a = launch(LoginActivity.class, new Intent().putExtra("menu", "nav"));
        refused(a, "9876500002", "ravi123", "Your account is blocked. Contact to our team.");
        refused(a, "9876500003", "meena123", "Your account is unverified. Contact to our team.");
        refused(a, "9876599999", "meena123", "Invalid mobile number or password.");
        // A different deviceid on the first user makes the server refuse the correct password.
        // Removing it afterwards lets the same credentials succeed below.
        server.users.getJSONObject(0).put("deviceid", "other-phone");
        refused(a, "9876500001", "asha123", "Already login on another device.");
        server.users.getJSONObject(0).remove("deviceid");
        assertFalse(new SessionManager(a).isLoggedIn());
        // After four refusals the screen is still open and no session exists.
        assertFalse(a.isFinishing());
        login(a, "9876500001", "asha123");
        waitFor(a::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        follow(a);
    }

    @Test
    public void linksKeepTheMenuAndItsExtras() throws Exception {
        // Menu "4" plus the ebook extras; every link the test follows must pass them on.
        Intent start = new Intent().putExtra("menu", "4").putExtra("c_id", "61").putExtra("category", "Ebooks")
                .putExtra("type", "2").putExtra("amount", "79").putExtra("description", "Guide");
        LoginActivity a = launch(LoginActivity.class, start);
        a.findViewById(R.id.txtSignup).performClick();
        // Tapping the sign-up link finishes the login screen rather than leaving it under sign-up.
        assertTrue(a.isFinishing());
        SignupActivity signup = (SignupActivity) follow(a);
        // menuSource holds the menu extra that the sign-up screen received.
        assertEquals("4", signup.menuSource);
        assertEquals("61", signup.getIntent().getStringExtra("c_id"));
        assertEquals("79", signup.getIntent().getStringExtra("amount"));
        signup.findViewById(R.id.txtLogin).performClick();
        LoginActivity back = (LoginActivity) follow(signup);

        // Forgot password and back: the screen asked for still opens after the login.
        back.findViewById(R.id.txtForgot).performClick();
        ForgotActivity forgot = (ForgotActivity) follow(back);
        assertEquals("4", forgot.menuSource);
        forgot.mobileInput.setText("9876500001");
        forgot.findViewById(R.id.btnVerify).performClick();
        // The verified-number layout appears only after the server accepts the mobile, so its
        // login button is tapped only after this wait.
        waitFor(() -> forgot.verifiedMobileLayout.getVisibility() == View.VISIBLE);
        forgot.findViewById(R.id.btnLogin).performClick();
        LoginActivity again = (LoginActivity) follow(forgot);
        login(again, "9876500001", "asha123");
        waitFor(again::isFinishing);
        // After sign-up, forgot password and login, menu "4" still leads to the ebook description,
        // with c_id, category and description kept.
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(EbookDescriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("61", next.getStringExtra("c_id"));
        assertEquals("Ebooks", next.getStringExtra("category"));
        assertEquals("Guide", next.getStringExtra("description"));
    }
}
