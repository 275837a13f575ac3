/*
 * Lets an Activity host an ad overlay and reports its lifecycle to overlayInfo.overlayListener.
 * onCreate either hands the launch info to OverlayLauncher.launch or finishes the activity.
 * onStop, onResume and onDestroy all lead to finishOverlay once the activity is finishing, and
 * that method sends the close callback. The hasResumed flag is set by the first back press and
 * written to the saved-state bundle, where onCreate reads it.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdClickListener;
import com.google.android.gms.internal.ads.OverlayDelegate;

public final class InterstitialOverlayActivity extends OverlayDelegate {
    /**
     * Becomes true only in onBackPressed, so it separates a first back press from a later one.
     */
    public boolean hasResumed = false;
    /**
     * Set once by finishOverlay and never cleared.
     */
    public boolean closed = false;
    public final AdOverlayInfoParcel overlayInfo;
    public final Activity activity;

    public InterstitialOverlayActivity(Activity activity, AdOverlayInfoParcel adOverlayInfo) {
        overlayInfo = adOverlayInfo;
        this.activity = activity;
    }

    @Override
    public final void e() {
    }

    @Override
    public final void onPause() {
        OverlayListener overlayListener = overlayInfo.overlayListener;
        if (overlayListener != null) {
            overlayListener.onPauseOverlay();
        }
    }

    @Override
    public final void t() {
    }

    @Override
    public final void h() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void F(wrapper.WrappedObject wrapped) {
    }

    @Override
    public final boolean V() {
        return false;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saved so onCreate can tell a recreated instance from a fresh start.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", hasResumed);
    }

    @Override
    public final void onBackPressed() {
        // The first press only notifies the listener; a second press finishes the activity.
        if (hasResumed) {
            activity.finish();
            return;
        } else {
            hasResumed = true;
            OverlayListener overlayListener = overlayInfo.overlayListener;
            if (overlayListener != null) {
                overlayListener.onOverlayBackPressed();
            }
        }
    }

    @Override
    public final void onStop() {
        // A stop that is not part of finishing, such as moving to the background, leaves the
        // overlay open.
        if (activity.isFinishing()) {
            finishOverlay();
        }
    }

    @Override
    public final void onResume() {
        OverlayListener overlayListener = overlayInfo.overlayListener;
        if (overlayListener != null) {
            overlayListener.onResumeOverlay();
        }
        // The listener hears onResumeOverlay before the finishing check runs, so a finishing
        // activity gets both callbacks.
        if (activity.isFinishing()) {
            finishOverlay();
        }
    }

    @Override
    public final void onDestroy() {
        if (activity.isFinishing()) {
            finishOverlay();
        }
    }

    /**
     * Called from onStop, onResume and onDestroy while finishing; the closed flag limits onOverlayClosed to one call,
     * and synchronization stops two callers both passing the check.
     */
    public final synchronized void finishOverlay() {
        if (!closed) {
            OverlayListener overlayListener = overlayInfo.overlayListener;
            if (overlayListener != null) {
                // The result code is always 4 here.
                overlayListener.onOverlayClosed(4);
            }
            closed = true;
            return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // requestWindowFeature must run before any content is set, which is why this comes first
        // in onCreate.
        if ((boolean) AdsClient.INSTANCE.flags.read(Flags.OVERLAY_WITHOUT_TITLE)) {
            this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // A saved state that already resumed means the overlay is being recreated and must not be shown again
        boolean alreadyResumed = bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        // The saved state is read before this check because reading it does not touch overlayInfo.
        if (overlayInfo == null) {
            activity.finish();
            return;
        } else if (!alreadyResumed) {
            // Only a fresh start has a null bundle, so a recreation without the flag skips these
            // callbacks but still launches again.
            if (bundle == null) {
                AdClickListener adListener = overlayInfo.adListener;
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                // The extra defaults to true, so onOverlayOpened is skipped only when the intent
                // sets it to false.
                if (activity.getIntent() != null && activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
                    OverlayListener overlayListener = overlayInfo.overlayListener;
                    if (overlayListener != null) {
                        overlayListener.onOverlayOpened();
                    }
                }
            }

            AdLauncherIntentInfoParcel adOverlayHeader = overlayInfo.launchInfo;
            OverlayStateListener overlayStateListener = adOverlayHeader.stateListener;
            // Returning false finishes the activity; returning true leaves it running with nothing
            // more to do here.
            if (!OverlayLauncher.launch(activity, adOverlayHeader, overlayInfo.launcher, overlayStateListener)) {
                activity.finish();
                return;
            } else {
                return;
            }
        } else {
            activity.finish();
            return;
        }
    }
}
