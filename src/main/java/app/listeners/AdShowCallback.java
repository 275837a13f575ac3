/*
 * Reacts to the display lifecycle of an interstitial that AdLoadCallback stored on a screen. Each
 * branch that touches the screen casts owner to AdLoadCallback, reads its activity and casts that
 * to the type mode picks: 0 is PdfWebActivity, 1 is QuizInstructionActivity, and anything else is
 * QuizSolutionActivity. When the ad shows, the screen's interstitialAd is cleared. When the ad is
 * dismissed the screen finishes, and the instruction screen first starts the quiz. Show failures
 * are only logged.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.dorvano.omdigitalstudy.activity.PdfWebActivity;
import com.dorvano.omdigitalstudy.activity.QuizInstructionActivity;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;
import com.dorvano.omdigitalstudy.activity.QuizSolutionActivity;
import adresult.AdError;
import adload.FullScreenCallback;
import adcontent.FullScreenContentCallback;

public final class AdShowCallback extends FullScreenContentCallback
{
    /**
     * Must match the type of owner's activity; AdLoadCallback passes 0, 1 or 2.
     */
    public final int mode;

    /**
     * Declared as FullScreenCallback, but every use below casts it to AdLoadCallback, so owner
     * must be an instance of that class.
     */
    public final FullScreenCallback owner;

    public AdShowCallback(FullScreenCallback owner,int mode)
    {
        this.mode=mode;
        this.owner=owner;
    }

    /**
     * Runs when the user closes the ad. Mode 0 and the default only finish their screen.
     */
    @Override
    public final void onDismissed()
    {
        switch (mode)
        {
            case 0:
                Log.e("Ad Dismiss", "The ad was dismissed.");
                ((PdfWebActivity) ((AdLoadCallback) owner).activity).finish();
                break;

            case 1:
                Log.e("Ad Dismiss", "The ad was dismissed.");
                // The quiz opens only after the ad is dismissed. questions and quizTime (sent
                // as quiz_time) come from the instruction screen, and the other extras come from
                // its intent, with "id" renamed to "quiz_id".
                Intent intent = new Intent(((QuizInstructionActivity) ((AdLoadCallback) owner).activity).activity, QuizQuestionActivity.class);
                intent.putExtra("questions", ((QuizInstructionActivity) ((AdLoadCallback) owner).activity).questions);
                // If the instruction screen was started without an "id" extra, getStringExtra
                // returns null, and quiz_id is sent as null.
                intent.putExtra("quiz_id", ((QuizInstructionActivity) ((AdLoadCallback) owner).activity).getIntent().getStringExtra("id"));
                intent.putExtra("quiz_name", ((QuizInstructionActivity) ((AdLoadCallback) owner).activity).getIntent().getStringExtra("quiz_name"));
                intent.putExtra("negative_mark", ((QuizInstructionActivity) ((AdLoadCallback) owner).activity).getIntent().getStringExtra("negative_mark"));
                intent.putExtra("positive_mark", ((QuizInstructionActivity) ((AdLoadCallback) owner).activity).getIntent().getStringExtra("positive_mark"));
                // quizTime is read from the activity field, not from the incoming intent, so the
                // quiz gets the value the instruction screen holds now.
                intent.putExtra("quiz_time", ((QuizInstructionActivity) ((AdLoadCallback) owner).activity).quizTime);
                // Next the screen calls finish and then startActivity on the same activity. A
                // finishing activity can still start another one, so the quiz opens and the
                // instruction screen leaves the back stack.
                intent.putExtra("type", ((QuizInstructionActivity) ((AdLoadCallback) owner).activity).getIntent().getStringExtra("type"));
                ((QuizInstructionActivity) ((AdLoadCallback) owner).activity).finish();
                ((QuizInstructionActivity) ((AdLoadCallback) owner).activity).startActivity(intent);
                break;

            default:
                Log.e("Ad Dismiss", "The ad was dismissed.");
                ((QuizSolutionActivity) ((AdLoadCallback) owner).activity).finish();
                break;
        }
    }

    /**
     * Only logs. Because only onShown clears interstitialAd, the screen keeps the ad after a
     * failed show.
     */
    @Override
    public final void onShowFailed(AdError error)
    {
        switch (mode)
        {
            case 0:
                Log.e("Ad Fail", error.message);
                break;

            case 1:
                Log.e("Ad Fail", error.message);
                break;

            default:
                Log.e("Ad Fail", error.message);
                break;
        }
    }

    /**
     * Clears the screen's field the same way AdLoadCallback does after a failed load, so the field
     * is null after either event.
     */
    @Override
    public final void onShown()
    {
        switch (mode)
        {
            case 0:
                Log.e("Ad Show", "The ad was shown.");
                ((PdfWebActivity) ((AdLoadCallback) owner).activity).interstitialAd = null;
                break;

            case 1:
                Log.e("Ad Show", "The ad was shown.");
                ((QuizInstructionActivity) ((AdLoadCallback) owner).activity).interstitialAd = null;
                break;

            default:
                Log.e("Ad Show", "The ad was shown.");
                ((QuizSolutionActivity) ((AdLoadCallback) owner).activity).interstitialAd = null;
                break;
        }
    }
}
