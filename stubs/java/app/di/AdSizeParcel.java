// Stand-in for the ads SDK's interstitial options parcel (d blur on, e blur radius, f background key); also named w6.g_2.
package app.di;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelable.BaseParcelable;

public class AdSizeParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new ParcelCreator(15);
    public final boolean d;
    public final float e;
    public final int f;

    public AdSizeParcel(boolean a, boolean b, String c, boolean d, float e, int f, boolean g, boolean h, boolean i) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
