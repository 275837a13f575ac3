/*
 * Checks the result screen, both after an attempt made with QuizTakeTest's start and submit and
 * when it is reopened from the quiz list. shownText() flags hidden fields, mark() reads which
 * drawable resource an ImageView was given, and slices() reads the pie chart's data by reflection.
 * The first test follows one attempt at mock 105, in category 32, through the solution and
 * leaderboard screens and back through the list. The others cover a one-question quiz, and an
 * earlier result on quiz 101, in category 21, that is shared, saved and re-attempted.
 */
package com.dorvano.omdigitalstudy;

import static com.dorvano.omdigitalstudy.QuizListTest.list;
import static com.dorvano.omdigitalstudy.QuizListTest.login;
import static com.dorvano.omdigitalstudy.QuizListTest.row;
import static com.dorvano.omdigitalstudy.QuizListTest.state;
import static com.dorvano.omdigitalstudy.QuizTakeTest.start;
import static com.dorvano.omdigitalstudy.QuizTakeTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.dorvano.omdigitalstudy.activity.QuizLeaderboardActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;
import com.dorvano.omdigitalstudy.activity.QuizResultActivity;
import com.dorvano.omdigitalstudy.activity.QuizSolutionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieEntry;

/** The result screen of an attempt: saved report, chart, solutions, leaderboard, re-attempt, share and save. */
@RunWith(RobolectricTestRunner.class)
public class QuizResultTest extends AppHost {

    static String shownText(View screen, int id) {
        // The suffix makes one equality check prove both the text and that the field is visible.
        return text(screen, id) + (shown(screen, id) ? "" : " (hidden)");
    }

    static int mark(ImageView image) {
        // No drawable gives 0, which matches no resource id, so an unmarked option fails any
        // expected mark.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** The values of the pie chart's slices: correct, wrong, skipped and unseen together. */
    static String slices(QuizResultActivity result) throws Exception {
        // The chart data is read through the private "data" field because the test reads it
        // straight from the chart object.
        Field data = result.pieChart.getClass().getDeclaredField("data");
        data.setAccessible(true);
        StringBuilder values = new StringBuilder();
        for (PieEntry entry : ((ChartData) data.get(result.pieChart)).dataSets.get(0).entries) {
            // Each slice becomes label=value, with a space between slices; trim drops the last
            // space, giving for example "correct=1.0 wrong=1.0 skipped=0.0".
            values.append(entry.label).append('=').append(entry.value).append(' ');
        }
        return values.toString().trim();
    }

    @Test
    public void attemptIsSavedRankedAndExplained() throws Exception {
        login();
        QuizQuestionActivity quiz = start("32", "1", "0", 0);
        // Option 3 is right for question 1 and option 1 is wrong for question 2. With one mark
        // each and a quarter off for a wrong answer, that is 1 - 0.25 = 0.75 of 2, which is the
        // expected "37.50%".
        quiz.optionRadio3.performClick();
        quiz.nextButton.performClick();
        quiz.optionRadio1.performClick();
        QuizResultActivity result = submit(quiz);
        View screen = result.getWindow().getDecorView();
        // The rank arrives from the server after the screen opens, so it is awaited before the
        // report is read.
        waitFor(() -> result.rlRank.getVisibility() == View.VISIBLE);
        assertEquals("1/1", text(screen, R.id.txtRankValue));
        assertEquals(View.VISIBLE, result.nsvResult.getVisibility());
        assertEquals("Bank PO Mock 1", text(screen, R.id.txtQuizName));
        assertEquals("37.50%", text(screen, R.id.txtPerValue));
        assertEquals("Good", text(screen, R.id.txtResultValue));
        assertEquals("correct=1.0 wrong=1.0 skipped=0.0", slices(result));

        result.btnViewSolution.performClick();
        QuizSolutionActivity solution = (QuizSolutionActivity) follow(result);
        // The option chosen and right gets ic_correct, and the first question has no previous
        // button.
        assertEquals(R.drawable.ic_correct, mark(solution.option3Image));
        assertEquals(View.GONE, solution.previousButton.getVisibility());
        solution.nextButton.performClick();
        assertEquals(View.VISIBLE, solution.previousButton.getVisibility());
        // On question 2 the wrong choice gets ic_wrong and the right answer that was not chosen
        // gets ic_right.
        assertEquals(R.drawable.ic_wrong, mark(solution.option1Image));
        assertEquals(R.drawable.ic_right, mark(solution.option2Image));

        result.rlLeaderboard.performClick();
        QuizLeaderboardActivity board = (QuizLeaderboardActivity) follow(result);
        // The user's own rank row fills asynchronously, so its rank text is awaited first.
        waitFor(() -> board.txtRankUser.getText().length() > 0);
        assertEquals("Asha Verma", board.txtNameUser.getText().toString());
        assertEquals("1", board.txtPointUser.getText().toString());
        assertEquals(1, board.rvLeaderboard.getChildCount());

        // The server keeps the attempt: the list now offers its result, read back from the server.
        QuizListActivity quizzes = list("32", "1", "0");
        assertEquals("result", state(row(quizzes, 0)));
        row(quizzes, 0).findViewById(R.id.btnResult).performClick();
        // Tapping result loads the saved attempt before starting the screen, so the start is
        // awaited rather than read at once.
        waitFor(() -> shadowOf(quizzes).peekNextStartedActivity() != null);
        QuizResultActivity again = (QuizResultActivity) follow(quizzes);
        View earlier = again.getWindow().getDecorView();
        assertEquals("1/2", shownText(earlier, R.id.txtCorrectValue));
        assertEquals("1/1", shownText(earlier, R.id.txtRankValue));
        // The marks read back from the server match the 0.75 of 2.0 just submitted.
        assertEquals("0.75/2.0", text(earlier, R.id.txtMarksValue));
    }

    @Test
    public void solutionsOfAOneQuestionQuizOfferNoNext() throws Exception {
        login();
        QuizQuestionActivity quiz = start("11", "0", "0", 0);
        assertEquals(1, quiz.questionCount);
        quiz.optionRadio1.performClick();
        QuizResultActivity result = submit(quiz);
        result.btnViewSolution.performClick();
        QuizSolutionActivity solution = (QuizSolutionActivity) follow(result);
        // With a single question both navigation buttons stay hidden, including next.
        assertEquals(View.GONE, solution.nextButton.getVisibility());
    }

    @Test
    public void earlierResultSharesSavesAndReattempts() throws Exception {
        login();
        QuizListActivity quizzes = list("21", "0", "0");
        row(quizzes, 0).findViewById(R.id.btnResult).performClick();
        waitFor(() -> shadowOf(quizzes).peekNextStartedActivity() != null);
        QuizResultActivity result = (QuizResultActivity) follow(quizzes);
        View screen = result.getWindow().getDecorView();
        assertEquals("1/1", shownText(screen, R.id.txtRankValue));
        assertEquals("0.75/2.0", text(screen, R.id.txtMarksValue));
        // The time used is 280 s, shown as 4:40, against a 10:00 limit.
        assertEquals("4:40/10:00", text(screen, R.id.txtTimeValue));

        result.rlShare.performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        // The chooser wraps the share intent, whose stream is a content Uri from the app's
        // FileProvider authority and points at a non-empty image.
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dorvano.omdigitalstudy.android.fileprovider", image.getAuthority());
        assertTrue(new File(image.getPath()).length() > 0);
        result.rlDownload.performClick();
        assertEquals("Result is downloaded.", ShadowToast.getTextOfLatestToast());

        result.rlReattempt.performClick();
        QuizQuestionActivity quiz = (QuizQuestionActivity) follow(result);
        // Re-attempting finishes the result screen and starts the quiz with its answers reset; -1
        // is the unanswered value.
        assertTrue(result.isFinishing());
        assertEquals(-1, ((model.Question) quiz.questions.get(1)).userAnswer);
        // This time both answers are right, option 2 then option 3, for the full 2.0 of 2.0; the
        // new attempt takes the earlier one's place, so the rank is still 1/1.
        quiz.optionRadio2.performClick();
        quiz.nextButton.performClick();
        quiz.optionRadio3.performClick();
        QuizResultActivity second = submit(quiz);
        View secondScreen = second.getWindow().getDecorView();
        assertEquals("2.0/2.0", text(secondScreen, R.id.txtMarksValue));
        assertEquals("Excellent", text(secondScreen, R.id.txtResultValue));
        assertEquals("1/1", shownText(secondScreen, R.id.txtRankValue));
    }
}
