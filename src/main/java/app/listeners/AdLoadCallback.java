/*
 * Receives the result of an interstitial ad load for one of three screens and stores it in that
 * screen's interstitialAd field. On success it also attaches an AdShowCallback with a matching
 * mode, so the later show and dismiss events reach the same screen through this object's activity.
 * On failure it logs the message and leaves the field null. mode is fixed at construction and
 * picks the screen in every method.
 */
package app.listeners;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.dorvano.omdigitalstudy.activity.PdfWebActivity;
import com.dorvano.omdigitalstudy.activity.QuizInstructionActivity;
import com.dorvano.omdigitalstudy.activity.QuizSolutionActivity;
import aderror.AdLoadError;
import adload.FullScreenCallback;
import interstitial.InterstitialHolder;

/**
 * Load callback shared by three screens. Mode 0 fills PdfWebActivity.interstitialAd, 1 fills
 * QuizInstructionActivity.interstitialAd, and any other mode fills QuizSolutionActivity.interstitialAd.
 * activity must be the matching type.
 */
public final class AdLoadCallback extends FullScreenCallback
{
    /**
     * Read by every switch in this class; AdShowCallback gets its own mode from handleAdLoaded
     * instead of reading this field.
     */
    public final int mode;

    /**
     * AdShowCallback also reads this through its owner and casts it back to the screen type that
     * its own mode selects.
     */
    public final AppCompatActivity activity;

    public AdLoadCallback(AppCompatActivity activity,int mode)
    {
        super();
        this.mode=mode;
        this.activity=activity;
    }

    /**
     * Runs in place of onLoaded when loading fails, so no AdShowCallback is attached in that case.
     */
    @Override
    public final void onLoadFailed(AdLoadError error)
    {
        switch (mode)
        {
            case 0:
                // On failure the field is reset to null, just as AdShowCallback clears it once the
                // ad shows.
                Log.e("Ad Error", error.message);
                ((PdfWebActivity) activity).interstitialAd = null;
                break;

            case 1:
                Log.e("Ad Error", error.message);
                ((QuizInstructionActivity) activity).interstitialAd = null;
                break;

            default:
                Log.e("Ad Error", error.message);
                ((QuizSolutionActivity) activity).interstitialAd = null;
                break;
        }
    }

    /**
     * The ad arrives as Object and must be an InterstitialHolder, or the cast throws
     * ClassCastException before any field is set.
     */
    @Override
    public final void onLoaded(Object interstitialAd)
    {
        switch (mode)
        {
            case 0:
                handleAdLoaded((InterstitialHolder) interstitialAd);
                break;

            case 1:
                handleAdLoaded((InterstitialHolder) interstitialAd);
                break;

            default:
                handleAdLoaded((InterstitialHolder) interstitialAd);
                break;
        }
    }

    /**
     * Every branch passes this as the owner, which is how AdShowCallback later reaches the
     * activity.
     */
    public final void handleAdLoaded(InterstitialHolder interstitialAd)
    {
        switch (mode)
        {
            case 0:
                Log.e("Ad Load", "onAdLoaded");
                ((PdfWebActivity) activity).interstitialAd = interstitialAd;
                interstitialAd.setCallback(new AdShowCallback(this, 0));
                break;

            case 1:
                Log.e("Ad Load", "onAdLoaded");
                ((QuizInstructionActivity) activity).interstitialAd = interstitialAd;
                interstitialAd.setCallback(new AdShowCallback(this, 1));
                break;

            default:
                Log.e("Ad Load", "onAdLoaded");
                ((QuizSolutionActivity) activity).interstitialAd = interstitialAd;
                // Any mode other than 0 or 1 becomes 2 here, and AdShowCallback's default branch
                // also treats 2 as the solution screen. For example, mode 7 stores the ad into
                // QuizSolutionActivity and creates AdShowCallback(this, 2).
                interstitialAd.setCallback(new AdShowCallback(this, 2));
                break;
        }
    }
}
