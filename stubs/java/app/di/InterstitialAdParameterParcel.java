// Stand-in for the ads SDK's interstitial options parcel (blur on, blur radius, background key).
package app.di;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelable.BaseParcelable;

public class InterstitialAdParameterParcel extends BaseParcelable {
    public static final Parcelable.Creator<InterstitialAdParameterParcel> CREATOR = new ParcelCreator(15);
    public final boolean blurEnabled;
    public final float blurRadius;
    public final int backgroundKey;

    /**
     * Only three of the nine arguments are kept; the SDK's parcel stores every argument.
     */
    public InterstitialAdParameterParcel(boolean a, boolean b, String c, boolean blurEnabled, float blurRadius, int backgroundKey, boolean g, boolean h, boolean i) {
        this.blurEnabled = blurEnabled;
        this.blurRadius = blurRadius;
        this.backgroundKey = backgroundKey;
    }
}
