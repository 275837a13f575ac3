/*
 * Drives a quiz through Robolectric, screen by screen. A list row opens the instruction screen,
 * its start button opens the question screen, and submitting opens the result screen. The helpers
 * begin, start and submit chain these steps for reuse, and each test calls login() before listing.
 * The tests cover moving between questions, the review grid, the submit confirmation, the
 * countdown reaching zero, and a destroyed question screen that stops updating its clock. Timers
 * and posted work only run when a test idles the main looper, so time is advanced explicitly.
 */
package com.dorvano.omdigitalstudy;

import static com.dorvano.omdigitalstudy.QuizCheckoutTest.answer;
import static com.dorvano.omdigitalstudy.QuizListTest.list;
import static com.dorvano.omdigitalstudy.QuizListTest.login;
import static com.dorvano.omdigitalstudy.QuizListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorvano.omdigitalstudy.activity.QuizInstructionActivity;
import com.dorvano.omdigitalstudy.activity.QuizListActivity;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;
import com.dorvano.omdigitalstudy.activity.QuizResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Taking a quiz: instructions, questions, review grid, submit and time over. */
@RunWith(RobolectricTestRunner.class)
public class QuizTakeTest extends AppHost {

    /** Opens the free mock test 105 (two questions, 900 s) from its list and asks to start it. */
    static Intent begin(String cid, String type, String amount, int row) throws Exception {
        QuizListActivity quizzes = list(cid, type, amount);
        row(quizzes, row).findViewById(R.id.btnStartQuiz).performClick();
        QuizInstructionActivity instructions = (QuizInstructionActivity) follow(quizzes);
        // Waits for the start button to show and the questions to load, so the click never starts
        // the quiz before its questions have arrived.
        waitFor(() -> instructions.btnStart.getVisibility() == View.VISIBLE && !instructions.questions.isEmpty());
        instructions.btnStart.performClick();
        // Returns the start intent without launching it, so start() can launch it directly and
        // aClosedQuizStopsItsClock can build it under its own controller.
        return shadowOf(instructions).getNextStartedActivity();
    }

    /**
     * Launches the question screen from the intent that begin() captured, with the same list
     * arguments.
     */
    static QuizQuestionActivity start(String cid, String type, String amount, int row) throws Exception {
        return launch(QuizQuestionActivity.class, begin(cid, type, amount, row));
    }

    /**
     * Taps submit, confirms the dialog with answer(true) and returns the result screen the
     * confirmation opened.
     */
    static QuizResultActivity submit(QuizQuestionActivity quiz) throws Exception {
        quiz.submitButton.performClick();
        answer(true);
        return (QuizResultActivity) follow(quiz);
    }

    @Test
    public void takeMockTestAnswerNavigateReviewSubmit() throws Exception {
        login();
        QuizListActivity quizzes = list("32", "1", "0");
        row(quizzes, 0).findViewById(R.id.btnStartQuiz).performClick();
        QuizInstructionActivity instructions = (QuizInstructionActivity) follow(quizzes);
        assertEquals("Mock Test Instruction", instructions.getTitle().toString());
        assertEquals("Start Mock Test", instructions.btnStart.getText().toString());
        waitFor(() -> instructions.questions.size() == 2);
        // quizTime is in seconds, while totalTime below is in milliseconds: 900 × 1000 = 900000.
        assertEquals(900, instructions.quizTime);
        assertEquals("A free bank PO mock test.", shadowOf(instructions.wvDescription).getLastLoadDataWithBaseURL().data);
        instructions.btnStart.performClick();
        QuizQuestionActivity quiz = (QuizQuestionActivity) follow(instructions);
        assertEquals(2, quiz.questionCount);
        assertEquals(900000, quiz.totalTime);
        // The first question has no previous question, so its previous button is hidden.
        assertEquals(View.GONE, quiz.previousButton.getVisibility());

        assertTrue(shadowOf(quiz.questionWebView).getLastLoadDataWithBaseURL().data.contains("(1) Next in the series"));
        // Option 3 is chosen on the first question and must come back when the user returns to it.
        quiz.optionRadio3.performClick();
        quiz.nextButton.performClick();
        assertTrue(shadowOf(quiz.questionWebView).getLastLoadDataWithBaseURL().data.contains("(2) Synonym of"));
        // The second question is the last of two, so next is hidden and submit takes its place.
        assertEquals(View.GONE, quiz.nextButton.getVisibility());
        assertEquals(View.VISIBLE, quiz.submitButton.getVisibility());
        // The radio starts unchecked on the new question, so a choice belongs to one question
        // only.
        assertFalse(quiz.optionRadio3.isChecked());
        quiz.previousButton.performClick();
        assertEquals(0, quiz.currentIndex);
        // Going back restores the stored choice for question one.
        assertTrue(quiz.optionRadio3.isChecked());
        assertEquals(View.GONE, quiz.previousButton.getVisibility());

        // The review grid numbers the questions; a number opens its question and closes the grid.
        quiz.viewText.performClick();
        // Idles the looper so the grid can lay out its numbered rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup grid = quiz.findViewById(R.id.rvQuestionsNumber);
        assertEquals(2, grid.getChildCount());
        assertEquals("2", text(grid.getChildAt(1), R.id.txtQuestionNumber));
        grid.getChildAt(1).findViewById(R.id.txtQuestionNumber).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a number is picked the grid view is gone, which shows the grid closed, and the
        // quiz moves to index 1.
        assertNull(quiz.findViewById(R.id.rvQuestionsNumber));
        assertEquals(1, quiz.currentIndex);
        assertEquals(View.VISIBLE, quiz.submitButton.getVisibility());

        quiz.optionRadio1.performClick();
        quiz.submitButton.performClick();
        // Declining the confirmation keeps the quiz open. The next submit is then confirmed.
        answer(false);
        assertFalse(quiz.isFinishing());
        QuizResultActivity result = submit(quiz);
        // Option 3 on question one and option 1 on question two give one correct and one wrong
        // answer of two.
        assertEquals("1/2", result.txtCorrectValue.getText().toString());
        assertEquals("1/2", result.txtWrongValue.getText().toString());
        assertEquals("0.75/2.0", result.txtMarksValue.getText().toString());
    }

    @Test
    public void timeOverBlocksSubmitAndOffersResult() throws Exception {
        login();
        QuizQuestionActivity quiz = start("32", "1", "0", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After 10 s of 900 s, 890 s remain, which is 14 min 50 s, so the text starts with 00:14:.
        assertTrue(quiz.leftTimeText.getText().toString().startsWith("00:14:"));
        // Another 900 s runs past zero and fires the time-over dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(900));
        assertEquals("00:00:00", quiz.leftTimeText.getText().toString());
        android.app.AlertDialog over = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Test time over", shadowOf(over).getTitle().toString());
        quiz.submitButton.performClick();
        quiz.onBackPressed();
        // Neither submit nor back opens a new dialog once time is over, so the latest dialog is
        // still the time-over one.
        assertEquals(over, ShadowAlertDialog.getLatestAlertDialog());

        answer(true);
        QuizResultActivity result = (QuizResultActivity) follow(quiz);
        // No option was chosen before time ran out, so both questions count as skipped, and no
        // time remains.
        assertEquals("2/2", result.txtSkipValue.getText().toString());
        assertEquals("0", result.remainTime);
    }

    @Test
    public void aClosedQuizStopsItsClock() throws Exception {
        login();
        ActivityController<QuizQuestionActivity> controller = Robolectric.buildActivity(QuizQuestionActivity.class,
                begin("32", "1", "0", 0)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Takes the screen through pause, stop and destroy before more time passes.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(900));
        // After another 900 s the text still reads 00:14:, so the destroyed screen's countdown no
        // longer ticks.
        assertTrue(controller.get().leftTimeText.getText().toString().startsWith("00:14:"));
    }
}
