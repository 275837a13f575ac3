package app.listeners;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class QuizCountdownTimer extends CountDownTimer {
    public final QuizQuestionActivity activity;

    public QuizCountdownTimer(QuizQuestionActivity activity, long millisInFuture) {
        // Ticks once per second.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public final void onFinish() {
        QuizQuestionActivity activity = this.activity;
        // The "00:00:00" text also blocks the submit buttons in QuizNavClickListener.
        activity.remainingTime = 0L;
        TextView timerTextView = activity.leftTimeText;
        timerTextView.setText("00:00:00");
        Dialog dialog = activity.dialog;

        // Any open dialog is dismissed first, so the time-over dialog does not stack on top of it.
        if (dialog != null && dialog.isShowing()) {
            activity.dialog.dismissDialog();
        }
        activity.showTimeOverDialog();
    }

    /**
     * Callback fired on regular interval.
     *
     * @param l The amount of time until finished.
     */
    @Override
    public final void onTick(long l) {
        activity.remainingTime = l;
        TextView timerTextView = activity.leftTimeText;

        // Hours are not wrapped. For example, 3,725,000 ms gives 1 h, 62 - 60 = 2 min and 3725 -
        // 3720 = 5 s, shown as "01:02:05".
        String text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", new Object[]{
                Long.valueOf(TimeUnit.MILLISECONDS.toHours(l)),
                Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(l)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l))),
                Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(l)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)))
        });
        timerTextView.setText(text);
    }
}
