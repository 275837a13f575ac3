// Stand-in for Google Mobile Ads' interstitial load callback.
package adload;

import aderror.AdLoadError;

public abstract class FullScreenCallback {
    /** Gets the loaded interstitial. */
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdLoadError error);
}
