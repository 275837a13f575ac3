// Stand-in for Google Mobile Ads' full-screen content callback (an interstitial being shown).
package adcontent;

import adresult.AppDatabaseHelper;

public abstract class ResponseParser {
    public abstract void onDismissed();

    public abstract void onShowFailed(AppDatabaseHelper error);

    public abstract void onShown();
}
