/*
 * Checks the feedback form: fields filled in from the session, the validation messages in the
 * order the form checks them, and feedback saved on the server. submit() sets only the fields that
 * are not null, taps Submit and returns the first field error, clearing it so the next call starts
 * with no stale error. sent() waits for the success toast, then resets the toasts so that a later
 * sent() cannot match an old one.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.dorvano.omdigitalstudy.activity.FeedbackActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback: the form filled from the session, its field checks, and feedback stored on the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppHost {

    /** Sets the fields given (null keeps a field), taps Submit and returns the error shown, or null. */
    static String submit(FeedbackActivity a, String name, String mobile, String email, String feedback) {
        String[] values = {name, mobile, email, feedback};
        EditText[] fields = {a.nameInput, a.mobileInput, a.emailInput, a.feedbackInput};
        // A null value keeps a field's current text, so a call can change one field and keep the
        // others from earlier calls.
        for (int i = 0; i < 4; i++) {
            if (values[i] != null) fields[i].setText(values[i]);
        }
        a.findViewById(R.id.btnSubmit).performClick();
        // Fields are scanned as name, mobile, email, feedback, so the first error in that order is
        // the one returned.
        for (EditText field : fields) {
            if (field.getError() != null) {
                String error = field.getError().toString();
                field.setError(null);
                return error;
            }
        }
        return null;
    }

    static void sent(FeedbackActivity a) {
        waitFor(() -> "Your feedback is successfully sent.".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // A successful send clears only the feedback text; the other fields keep their values.
        assertEquals("", a.feedbackInput.getText().toString());
    }

    @Test
    public void loggedInUserSendsFeedback() throws Exception {
        HomeTest.login();
        FeedbackActivity a = launch(FeedbackActivity.class, MyCoursesTest.drawer(R.id.nav_feedback));
        assertEquals("Asha Verma", a.nameInput.getText().toString());
        assertEquals("9876500001", a.mobileInput.getText().toString());
        assertEquals("asha@mail.test", a.emailInput.getText().toString());
        assertEquals("Write Feedback", submit(a, null, null, null, ""));
        // The exclamation mark breaks the letters-and-digits rule, so nothing reaches the server.
        assertEquals("Feedback should be contain only alphabets and digits", submit(a, null, null, null, "Great app!"));
        assertEquals(0, server.feedback.length());

        assertNull(submit(a, null, null, null, "Great app 10 on 10"));
        sent(a);
        assertNull(submit(a, null, null, null, "More videos please"));
        sent(a);
        // Each successful submit adds one entry, and the two refused ones above added none.
        assertEquals(2, server.feedback.length());
        JSONObject first = server.feedback.getJSONObject(0);
        assertEquals("Great app 10 on 10", first.getString("feedback"));
        assertEquals("Asha Verma", first.getString("name"));
        assertEquals("9876500001", first.getString("mobile_no"));
        assertEquals("asha@mail.test", first.getString("email"));
        assertEquals("More videos please", server.feedback.getJSONObject(1).getString("feedback"));
    }

    @Test
    public void everyFieldIsCheckedInOrder() {
        FeedbackActivity a = launch(FeedbackActivity.class, new Intent());
        assertEquals("", a.nameInput.getText().toString());
        assertEquals("Enter Your Name", submit(a, "", "", "", ""));
        // The digit in the name fails the name check even though every other field is valid.
        assertEquals("Enter Your Name", submit(a, "Ravi 2", "9876500002", "ravi@mail.test", "Hello"));
        // A leading zero, which makes 11 digits, and a leading 4 are both refused as mobile
        // numbers.
        assertEquals("Enter Valid Mobile Number", submit(a, "Ravi Kumar", "09876500002", null, null));
        assertEquals("Enter Valid Mobile Number", submit(a, "Ravi Kumar", "4876500002", null, null));
        assertEquals("Enter Valid Email ID", submit(a, null, "9876500002", "ravi@", null));
        assertEquals(0, server.feedback.length());
        // Only the email is fixed here; name, mobile and feedback keep their earlier values, and
        // Hello passes the feedback rule.
        assertNull(submit(a, null, null, "ravi@mail.test", null));
        sent(a);
        assertEquals(1, server.feedback.length());
    }
}
