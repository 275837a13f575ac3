/*
 * Serves the quiz question screen's buttons, with action choosing the behaviour. Next and previous
 * move activity.currentIndex, load that entry of questions into currentQuestion and call
 * showCurrentQuestion, switching next, submit and previous visibility at the ends. Actions 2 and 3
 * open the submit dialog only while the clock text is not "00:00:00". Action 4 slides in
 * QuizReviewFragment with the question list. Any other value toggles the instruction web view.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;

import app.dashboard.QuizReviewFragment;
import model.Question;

import java.util.ArrayList;

public final class QuizNavClickListener implements View.OnClickListener {
    public final int action;
    public final QuizQuestionActivity activity;

    public QuizNavClickListener(QuizQuestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle;
        Fragment fragment;
        switch (action) {
            case 0: // next button
                // Checks the index being moved to. With questionCount 5 and currentIndex 3, the
                // next index is 4, the last one, so next hides and submit shows.
                if (activity.currentIndex + 1 == activity.questionCount - 1) {
                    activity.nextButton.setVisibility(View.GONE);
                    activity.submitButton.setVisibility(View.VISIBLE);
                } else {
                    activity.nextButton.setVisibility(View.VISIBLE);
                    activity.submitButton.setVisibility(View.GONE);
                }
                activity.previousButton.setVisibility(View.VISIBLE);
                // No bounds check here; the index stays within 0 to questionCount minus 1 only
                // because next is hidden on the last question and previous on the first.
                int nextIndex = ++activity.currentIndex;
                activity.currentQuestion = (Question) activity.questions.get(nextIndex);
                activity.showCurrentQuestion();
                break;
            case 1: // previous button
                // Moving from index 1 to 0 reaches the first question, so previous is hidden.
                if (activity.currentIndex - 1 == 0) {
                    activity.previousButton.setVisibility(View.GONE);
                } else {
                    activity.previousButton.setVisibility(View.VISIBLE);
                }
                activity.nextButton.setVisibility(View.VISIBLE);
                activity.submitButton.setVisibility(View.GONE);
                int previousIndex = --activity.currentIndex;
                activity.currentQuestion = (Question) activity.questions.get(previousIndex);
                activity.showCurrentQuestion();
                break;
            case 2:
                // Compares against the exact text QuizCountdownTimer.onFinish sets, so once time
                // is up this button does nothing.
                if (!activity.leftTimeText.getText().equals("00:00:00")) {
                    activity.showSubmitDialog();
                }
                break;
            case 3: // submit button
                if (!activity.leftTimeText.getText().equals("00:00:00")) {
                    activity.showSubmitDialog();
                }
                break;
            case 4: // open review fragment
                int questionCount = activity.questionCount;
                ArrayList questionList = activity.questions;
                fragment = new QuizReviewFragment();
                bundle = new Bundle();
                bundle.putInt("question_count", questionCount);
                // Passed as Serializable, so the list and every Question in it must be
                // serializable for the arguments to be saved.
                bundle.putSerializable("questionList", questionList);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Enters sliding up and exits sliding down, with no animations when popped, and
                // adds the fragment over android.R.id.content with no tag.
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.mEnterAnim = R.anim.slide_in_up;
                transaction.mExitAnim = R.anim.slide_out_down;
                transaction.mPopEnterAnim = 0;
                transaction.mPopExitAnim = 0;
                transaction.doAddOp(android.R.id.content, fragment, null, 1);
                transaction.commitInternal(false);
                break;
            default:
                int visibility;
                // A true flag means the instructions are hidden.
                if (activity.instructionCollapsed) {
                    activity.instructionCollapsed = false;
                    activity.showInstructionText.setText("Hide Instruction");
                    visibility = View.VISIBLE;
                } else {
                    activity.instructionCollapsed = true;
                    activity.showInstructionText.setText("Show Instruction");
                    visibility = View.GONE;
                }
                activity.instructionWebView.setVisibility(visibility);
        }
    }
}
