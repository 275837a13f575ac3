/*
 * Answers the quiz exit dialog. Action 1 only closes the dialog, while 0 and any other value stop
 * the countdown timer if one exists, close the dialog and open the result screen through
 * openResultScreen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;

public final class QuizExitDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final QuizQuestionActivity activity;

    public QuizExitDialogListener(QuizQuestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CountDownTimer timer;
        switch (action) {
            case 0:
                timer = activity.timer;
                // Cancelling before opening results stops any further onTick or onFinish, so the
                // time-over dialog cannot appear over the result flow.
                if (timer != null) {
                    timer.cancel();
                }
                dialog.cancel();
                QuizQuestionActivity.openResultScreen(activity);
                break;
            case 1:
                dialog.cancel();
                break;
            default:
                timer = activity.timer;
                if (timer != null) {
                    timer.cancel();
                }
                dialog.cancel();
                QuizQuestionActivity.openResultScreen(activity);
                break;
        }
    }
}
