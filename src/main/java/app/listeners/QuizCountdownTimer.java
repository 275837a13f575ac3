/*
 * Runs the quiz clock on QuizQuestionActivity, counting down from the given duration in one-second
 * ticks. Each tick copies the remaining milliseconds into activity.remainingTime and shows them in
 * leftTimeText as HH:MM:SS. On finish it sets both to zero, dismisses the activity's dialog if one
 * is showing and opens the time-over dialog. The "00:00:00" text it leaves is what
 * QuizNavClickListener tests before allowing a submit.
 */
package app.listeners;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class QuizCountdownTimer extends CountDownTimer {
    public final QuizQuestionActivity activity;

    public QuizCountdownTimer(QuizQuestionActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public final void onFinish() {
        activity.remainingTime = 0L;
        activity.leftTimeText.setText("00:00:00");
        Dialog dialog = activity.dialog;

        // Closes any dialog already on screen first, so the time-over dialog is not stacked on top
        // of it.
        if (dialog != null && dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        activity.showTimeOverDialog();
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        activity.remainingTime = millisUntilFinished;

        // Minutes and seconds are remainders after whole hours and minutes. For 3,725,000 ms: 1
        // hour, 62 minus 60 is 2 minutes, and 3725 minus 3720 is 5 seconds, giving "01:02:05".
        // Hours are not wrapped, so they can exceed two digits.
        String text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", new Object[]{
                Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))),
                Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
        });
        activity.leftTimeText.setText(text);
    }
}
