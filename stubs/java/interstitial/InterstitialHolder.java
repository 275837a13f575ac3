// Stand-in for Google Mobile Ads' interstitial ad. No ad network is reachable here, so every load
// answers "no ad": the load callback gets a failure, posted on the main looper as the SDK does.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequestHolder;
import adcontent.FullScreenContentCallback;
import adload.FullScreenCallback;
import aderror.AdLoadError;
import adresult.AdError;

public final class InterstitialHolder {
    public FullScreenContentCallback callback;

    public static void load(Activity activity, String adUnitId, AdRequestHolder request, FullScreenCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onLoadFailed(new AdLoadError(3, "No ad to show.")));
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** There is no ad content to show. */
    public void show(Activity activity) {
        if (callback != null) callback.onShowFailed(new AdError(3, "No ad to show."));
    }
}
