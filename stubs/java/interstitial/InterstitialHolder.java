// Stand-in for Google Mobile Ads' interstitial ad. No ad network is reachable here, so every load
// answers "no ad": the load callback gets a failure, posted on the main looper as the SDK does.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequestHolder;
import adcontent.ResponseParser;
import adload.FullScreenCallback;
import aderror.AdLoadError;
import adresult.AppDatabaseHelper;

public final class InterstitialHolder {
    public ResponseParser callback;

    public static void load(Activity activity, String adUnitId, AdRequestHolder request, FullScreenCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onLoadFailed(new AdLoadError(3, "No ad to show.")));
    }

    public void setCallback(ResponseParser callback) {
        this.callback = callback;
    }

    /** There is no ad content to show. */
    public void show(Activity activity) {
        if (callback != null) callback.onShowFailed(new AppDatabaseHelper(3, "No ad to show."));
    }
}
