/*
 * Checks how a result counts and marks answers, how it follows the quiz's result mode, and how
 * attempts rank. summary() joins six result fields so each case is one assertion, and reattempt()
 * restarts the same quiz from its result. The first test makes three attempts at one mock. The
 * second buys category 22 to reach a quiz with a dated result and one shown without a rank. The
 * third signs in a second user with Google, so that two users' attempts compete on quiz 101.
 */
package com.dorvano.omdigitalstudy;

import static com.dorvano.omdigitalstudy.QuizCheckoutTest.pay;
import static com.dorvano.omdigitalstudy.QuizListTest.list;
import static com.dorvano.omdigitalstudy.QuizListTest.login;
import static com.dorvano.omdigitalstudy.QuizListTest.row;
import static com.dorvano.omdigitalstudy.QuizListTest.state;
import static com.dorvano.omdigitalstudy.QuizResultTest.slices;
import static com.dorvano.omdigitalstudy.QuizTakeTest.start;
import static com.dorvano.omdigitalstudy.QuizTakeTest.submit;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorvano.omdigitalstudy.activity.QuizCheckoutActivity;
import com.dorvano.omdigitalstudy.activity.QuizLeaderboardActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;
import com.dorvano.omdigitalstudy.activity.QuizResultActivity;
import com.dorvano.omdigitalstudy.activity.SocialLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import session.SessionManager;

/** How a result is counted and marked, how the server's result mode shows, and how attempts rank. */
@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest extends AppHost {

    static String summary(QuizResultActivity result) {
        View s = result.getWindow().getDecorView();
        // The fields are correct, wrong, skipped, marks, percentage and verdict, joined in that
        // order with single spaces.
        return text(s, R.id.txtCorrectValue) + " " + text(s, R.id.txtWrongValue) + " " + text(s, R.id.txtSkipValue) + " "
                + text(s, R.id.txtMarksValue) + " " + text(s, R.id.txtPerValue) + " " + text(s, R.id.txtResultValue);
    }

    static QuizQuestionActivity reattempt(QuizResultActivity result) throws Exception {
        result.rlReattempt.performClick();
        return (QuizQuestionActivity) follow(result);
    }

    @Test
    public void countsAndMarksFollowTheAnswers() throws Exception {
        login();
        // Mock 105: one mark a question, a quarter off for a wrong one. Question 1 seen, 2 never.
        QuizQuestionActivity quiz = start("32", "1", "0", 0);
        // Submitting with nothing answered asks for confirmation, which is accepted before the
        // result is followed.
        quiz.submitText.performClick();
        QuizCheckoutTest.answer(true);
        QuizResultActivity result = (QuizResultActivity) follow(quiz);
        assertEquals("0/2 0/2 2/2 0.0/2.0 0.00% Bad", summary(result));
        // Both questions count as skipped, but they are told apart: one seen and left blank, one
        // never reached. The chart puts both under skipped.
        assertEquals("1 1", result.skippedQuestions + " " + result.unseenQuestions);
        assertEquals("correct=0.0 wrong=0.0 skipped=2.0", slices(result));

        // Both wrong: the negative total shows as none.
        quiz = reattempt(result);
        quiz.optionRadio1.performClick();
        quiz.nextButton.performClick();
        quiz.optionRadio1.performClick();
        result = submit(quiz);
        assertEquals("0/2 2/2 0/2 0/2.0 0.00% Bad", summary(result));
        // Two wrong answers at a quarter off each give -0.5. That value is kept in gainMarks while
        // the screen shows 0 marks and 0.00%.
        assertEquals("-0.5", result.gainMarks);

        // An answer changed back to the right one counts as right.
        quiz = reattempt(result);
        // Only the last choice on a question counts: option 4 is replaced by option 3, the right
        // one.
        quiz.optionRadio4.performClick();
        quiz.optionRadio3.performClick();
        quiz.nextButton.performClick();
        quiz.optionRadio2.performClick();
        result = submit(quiz);
        assertEquals("2/2 0/2 0/2 2.0/2.0 100.00% Excellent", summary(result));
    }

    @Test
    public void resultShowsAsTheQuizResultModeSays() throws Exception {
        login();
        QuizListActivity quizzes = list("22", "0", "149");
        // Buying the whole category unlocks both of its quizzes, so each can be started below.
        quizzes.btnPayCategory.performClick();
        pay((QuizCheckoutActivity) follow(quizzes));

        // Quiz 103 publishes results on a date.
        QuizResultActivity dated = submit(start("22", "0", "149", 1));
        // A dated quiz shows the no-result panel with its publish date in dd-MM-yyyy form, and
        // hides the report.
        waitFor(() -> dated.nsvNoResult.getVisibility() == View.VISIBLE);
        assertEquals("31-12-2099", dated.txtResultTime.getText().toString());
        assertEquals(View.GONE, dated.nsvResult.getVisibility());
        QuizListActivity after = list("22", "0", "149");
        row(after, 1).findViewById(R.id.btnResult).performClick();
        // Opened again from the list, the result still shows the same date panel, so the mode
        // comes from the server and not only from the fresh submit.
        QuizResultActivity later = (QuizResultActivity) follow(after);
        assertEquals("31-12-2099", later.txtResultTime.getText().toString());
        assertEquals(View.VISIBLE, later.nsvNoResult.getVisibility());

        // Quiz 102 shows its result at once, without a rank.
        QuizResultActivity plain = submit(start("22", "0", "149", 0));
        // An immediate-mode quiz shows its report at once, with the rank row hidden and no date
        // panel.
        waitFor(() -> plain.nsvResult.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, plain.rlRank.getVisibility());
        assertEquals(View.GONE, plain.nsvNoResult.getVisibility());
    }

    @Test
    public void attemptsRankByMarksThenTimeAndReplaceTheUsersEarlierOne() throws Exception {
        SocialLoginActivity social = SocialLoginTest.open(new Intent().putExtra("menu", "5"));
        SocialLoginTest.google(social, "Kiran Rao", "kiran@mail.test");
        waitFor(() -> new SessionManager(social).isLoggedIn());
        // The screen the social login started is taken off the queue before the quiz is started.
        shadowOf(social).getNextStartedActivity();

        // Quiz 101: Asha holds 0.75 marks in 280 s. The same marks in more time rank below her.
        QuizQuestionActivity quiz = start("21", "0", "0", 0);
        quiz.optionRadio2.performClick();
        quiz.nextButton.performClick();
        quiz.optionRadio1.performClick();
        // The answers match the seed user's 0.75 marks. Moving the main looper on 300 s makes this
        // attempt slower than her 280 s, so it ranks 2 of 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        QuizResultActivity slow = submit(quiz);
        waitFor(() -> slow.rlRank.getVisibility() == View.VISIBLE);
        assertEquals("2/2", slow.txtRankValue.getText().toString());

        // Again, faster: the new attempt replaces the old one and ranks first.
        quiz = start("21", "0", "0", 0);
        quiz.optionRadio2.performClick();
        quiz.nextButton.performClick();
        quiz.optionRadio1.performClick();
        QuizResultActivity fast = submit(quiz);
        waitFor(() -> fast.rlRank.getVisibility() == View.VISIBLE);
        assertEquals("1/2", fast.txtRankValue.getText().toString());

        fast.rlLeaderboard.performClick();
        QuizLeaderboardActivity board = (QuizLeaderboardActivity) follow(fast);
        // The board is awaited until it shows both users, in rank order, with the signed-in user
        // at rank 1.
        waitFor(() -> board.rvLeaderboard.getChildCount() == 2);
        assertEquals("Kiran Rao", text(board.rvLeaderboard.getChildAt(0), R.id.txtName));
        assertEquals("Asha Verma", text(board.rvLeaderboard.getChildAt(1), R.id.txtName));
        assertEquals("1", board.txtRankUser.getText().toString());
        // The saved attempt also turns this user's row in the quiz list into the result button.
        assertEquals("result", state(row(list("21", "0", "0"), 0)));
    }
}
