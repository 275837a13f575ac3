/*
 * Steps through questions on QuizSolutionActivity. Actions 0 and 1 move activity.index forward or
 * back and call showQuestion, hiding next on the last question and previous on the first. Any
 * other value toggles instructionView and its label.
 */
package app.listeners;

import android.view.View;

import com.dorvano.omdigitalstudy.activity.QuizSolutionActivity;

public final class SolutionNavClickListener implements View.OnClickListener {
    public final int action;
    public final QuizSolutionActivity activity;

    public SolutionNavClickListener(QuizSolutionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // implements android.view.View.OnClickListener
    @Override
    public final void onClick(View v) {
        int visibility;
        switch (action) {
            case 0: // next button
                // With questionCount 3 and index 1, the move goes to index 2, the last one, so
                // next is hidden; the index stays in range only through this hiding.
                if (activity.index + 1 == activity.questionCount - 1) {
                    activity.nextButton.setVisibility(View.GONE);
                } else {
                    activity.nextButton.setVisibility(View.VISIBLE);
                }
                activity.previousButton.setVisibility(View.VISIBLE);
                ++activity.index;
                activity.showQuestion(activity.index);
                break;
            case 1: // previous button
                // Moving from index 1 to 0 reaches the first question, so previous is hidden; next
                // is always shown after a backward step.
                if (activity.index - 1 == 0) {
                    activity.previousButton.setVisibility(View.GONE);
                } else {
                    activity.previousButton.setVisibility(View.VISIBLE);
                }
                activity.nextButton.setVisibility(View.VISIBLE);
                --activity.index;
                activity.showQuestion(activity.index);
                break;
            default:
                // As on the quiz screen, true means the instructions are hidden, so it flips to
                // visible with the label "Hide Instruction".
                if (activity.instructionCollapsed) {
                    activity.instructionCollapsed = false;
                    activity.showInstructionText.setText("Hide Instruction");
                    visibility = View.VISIBLE;
                } else {
                    activity.instructionCollapsed = true;
                    activity.showInstructionText.setText("Show Instruction");
                    visibility = View.GONE;
                }
                activity.instructionView.setVisibility(visibility);
                break;
        }
    }
}
