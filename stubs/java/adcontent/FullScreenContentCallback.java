// Stand-in for Google Mobile Ads' full-screen content callback (an interstitial being shown).
package adcontent;

import adresult.AdError;

public abstract class FullScreenContentCallback {
    public abstract void onDismissed();

    public abstract void onShowFailed(AdError error);

    public abstract void onShown();
}
