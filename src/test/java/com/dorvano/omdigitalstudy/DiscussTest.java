/*
 * Tests the Discuss tab of Home against the server: listing questions, asking one, toggling
 * upvotes, sharing, the read-more link, and the comment and reply screen. discussTab() writes a
 * session for a seed user id before launching Home, so who is logged in is fixed at each launch.
 * send() fills the latest dialog's text field and taps its send button, and the ask and reply
 * dialogs both use it. Later steps rely on server state left by earlier ones, such as the question
 * that is asked first and then upvoted and commented on.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.omdigitalstudy.activity.CommentReplyActivity;
import com.dorvano.omdigitalstudy.activity.HomeActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import session.SessionManager;

/** The Discuss tab on Home: list, ask, upvote, share, read more, comments and replies. */
@RunWith(RobolectricTestRunner.class)
public class DiscussTest extends AppHost {

    /** Logs in the given seed user (or nobody), opens Home and taps the Discuss tab. */
    private static HomeActivity discussTab(String userid) {
        // A null id keeps whatever session already exists; otherwise the mobile number is 98765000
        // followed by the id.
        if (userid != null) {
            new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(userid, "", "Asha Verma", "98765000" + userid, "", "dev");
        }
        HomeActivity home = launch(HomeActivity.class, new Intent());
        HomeTest.item(home.bottomBar, R.id.nav_discuss).performClick();
        // Idling the main looper runs the tab switch and the work it queues before the caller
        // looks for the list.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Types into the latest dialog's field and taps its send button. */
    private static void send(String text) {
        // Acts on whichever dialog was shown last, so it must be called right after the tap that
        // opens the ask or reply dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etQuestion)).setText(text);
        dialog.findViewById(R.id.btnSend).performClick();
    }

    @Test
    public void listAskUpvoteShareAndReadMore() throws Exception {
        HomeActivity home = discussTab("1");
        RecyclerView list = home.findViewById(R.id.rvDiscuss);
        // The seed data holds one discussion, so the list settles at one row.
        waitFor(() -> list.getChildCount() == 1);
        View first = list.getChildAt(0);
        assertEquals("How do I solve seating puzzles faster?", text(first, R.id.txtQuestion));
        assertEquals("Asha Verma", text(first, R.id.txtUserName));
        assertEquals("1", text(first, R.id.txtUpvote));
        assertEquals("1", text(first, R.id.txtComment));
        // A one-line question needs no read-more link.
        assertEquals(View.GONE, first.findViewById(R.id.txtReadMore).getVisibility());

        // An empty question is refused and the dialog stays open.
        home.findViewById(R.id.fabDiscuss).performClick();
        // Empty text is refused with a toast and the dialog stays open, so the next send() reuses
        // the same dialog.
        send("");
        assertEquals("Please write a discuss query", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The question runs over several lines, and this is what makes the read-more link on its
        // row appear.
        String longQuestion = "Which book is best for:\n1. blood relations\n2. syllogisms\n3. seating puzzles?";
        send(longQuestion);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Your discuss query is submitted.", ShadowToast.getTextOfLatestToast());
        // The newest question comes first, so the one just asked is row 0 and the seed question
        // moves to row 1.
        View mine = list.getChildAt(0), seed = list.getChildAt(1);
        assertEquals(longQuestion, text(mine, R.id.txtQuestion));
        assertEquals("0", text(mine, R.id.txtComment));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.txtReadMore).getVisibility());

        // Upvote toggles: the new question goes to 1, the seed one (already upvoted) back to 0.
        mine.findViewById(R.id.llUpvote).performClick();
        waitFor(() -> text(mine, R.id.txtUpvote).equals("1"));
        // A question this user has upvoted shows its count in the primary colour; removing the
        // upvote, as on the seed row, turns it back to the icon colour.
        int primary = home.getResources().getColor(R.color.colorPrimary);
        assertEquals(primary, ((TextView) mine.findViewById(R.id.txtUpvote)).getCurrentTextColor());
        seed.findViewById(R.id.llUpvote).performClick();
        waitFor(() -> text(seed, R.id.txtUpvote).equals("0"));
        assertEquals(home.getResources().getColor(R.color.icon_color), ((TextView) seed.findViewById(R.id.txtUpvote)).getCurrentTextColor());

        seed.findViewById(R.id.llShare).performClick();
        // Sharing starts a chooser, and the real share intent is carried inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text carries the question and a link built on the app's package id.
        assertTrue(shared, shared.contains("How do I solve seating puzzles faster?")
                && shared.contains("details?id=com.dorvano.omdigitalstudy"));

        // The first comment on the new question starts its list.
        mine.findViewById(R.id.llComment).performClick();
        CommentReplyActivity screen = (CommentReplyActivity) follow(home);
        RecyclerView rows = screen.findViewById(R.id.rvComment);
        // A new question has no comments, so the list starts empty.
        assertEquals(0, rows.getChildCount());
        ((EditText) screen.findViewById(R.id.etComment)).setText("Try the blue book.");
        screen.findViewById(R.id.btnSend).performClick();
        waitFor(() -> rows.getChildCount() == 1);
        // A new comment starts with no replies.
        assertEquals("0 Replies", text(rows.getChildAt(0), R.id.txtNumReply));
    }

    @Test
    public void commentsAndReplies() throws Exception {
        HomeActivity home = discussTab("1");
        RecyclerView list = home.findViewById(R.id.rvDiscuss);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.llComment).performClick();
        CommentReplyActivity screen = (CommentReplyActivity) follow(home);
        assertEquals("How do I solve seating puzzles faster?", ((TextView) screen.findViewById(R.id.txtQuestion)).getText().toString());
        RecyclerView rows = screen.findViewById(R.id.rvComment);
        // The seed discussion has one comment with one reply, and each shows as its own row, so
        // the list holds 2.
        assertEquals(2, rows.getChildCount());
        assertEquals("Draw the seats first.", text(rows.getChildAt(0), R.id.txtComment));
        assertEquals("1 Replies", text(rows.getChildAt(0), R.id.txtNumReply));
        assertEquals("And fix the sure facts before the rest.", text(rows.getChildAt(1), R.id.txtComment));

        // An empty comment is refused; a written one is stored and listed.
        View sendComment = screen.findViewById(R.id.btnSend);
        sendComment.performClick();
        assertEquals("Please write a comment", ShadowToast.getTextOfLatestToast());
        EditText input = screen.findViewById(R.id.etComment);
        input.setText("Practise one type a day.");
        sendComment.performClick();
        // The new comment is added at the end, and the input is cleared after a successful send.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("Practise one type a day.", text(rows.getChildAt(2), R.id.txtComment));
        assertEquals("", input.getText().toString());

        // A reply to the new comment: empty refused, then stored and shown under it.
        rows.getChildAt(2).findViewById(R.id.btnReply).performClick();
        send("");
        assertEquals("Please write a reply message", ShadowToast.getTextOfLatestToast());
        send("Thanks, that helps.");
        // The reply is listed as its own row right after its comment, which raises the row count
        // to 4 and the comment's reply count to 1.
        waitFor(() -> rows.getChildCount() == 4);
        assertEquals("Your reply is submitted.", ShadowToast.getTextOfLatestToast());
        assertEquals("1 Replies", text(rows.getChildAt(2), R.id.txtNumReply));
        assertEquals("Thanks, that helps.", text(rows.getChildAt(3), R.id.txtComment));

        // The server kept both: the discussion now counts two comments.
        HomeActivity again = discussTab(null);
        RecyclerView list2 = again.findViewById(R.id.rvDiscuss);
        waitFor(() -> list2.getChildCount() == 1);
        // The seed comment and the one just added make 2, and the two replies are not counted.
        assertEquals("2", text(list2.getChildAt(0), R.id.txtComment));
    }

    @Test
    public void loggedOutAndCourselessUsersSeeNoDiscussions() {
        // Asha, who has a course, logs in on this device and then out: her discussions go with her.
        LoginTest.signIn("9876500001", "asha123");
        new SessionManager(RuntimeEnvironment.getApplication()).logout();
        HomeActivity home = discussTab(null);
        // The tab still loads on resume; once that reply is in, the login prompt stays.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlNoLogin).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rlDiscuss).getVisibility());
        home.findViewById(R.id.btnLogin).performClick();
        // Login from this prompt goes to the social login screen.
        assertEquals(SocialLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        HomeActivity ravi = discussTab("2");
        // Seed user 2 has no paid course, so the no-paid panel replaces the list and no rows are
        // bound.
        waitFor(() -> ravi.findViewById(R.id.rlNoPaid).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ravi.findViewById(R.id.rlDiscuss).getVisibility());
        assertEquals(0, ((RecyclerView) ravi.findViewById(R.id.rvDiscuss)).getChildCount());
    }
}
