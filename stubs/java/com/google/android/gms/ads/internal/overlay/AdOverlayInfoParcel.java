// Stand-in for the ads SDK's overlay info parcel (launch info, ad listener, overlay listener, launcher, interstitial options), as app.parcel.ParcelCreator kind 13 builds it.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.VersionInfoParcel;
import com.google.android.gms.internal.ads.AdClickListener;

import ads.overlay.AdLauncherIntentInfoParcel;
import ads.overlay.OverlayListener;
import app.di.InterstitialAdParameterParcel;
import app.parcel.ParcelCreator;
import parcelable.BaseParcelable;
import wrapper.WrappedObject;

/**
 * Keeps only the launch info, the two listeners, the launcher and the interstitial options,
 * ignoring every other argument, which the SDK's own parcel stores.
 */
public class AdOverlayInfoParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new ParcelCreator(13);
    public final AdLauncherIntentInfoParcel launchInfo;
    public final AdClickListener adListener;
    public final OverlayListener overlayListener;
    public final Object launcher;
    public final InterstitialAdParameterParcel interstitialOptions;

    /** The listeners travel as object-wrapping binders. */
    public AdOverlayInfoParcel(AdLauncherIntentInfoParcel a, IBinder adListener, IBinder overlayListener, IBinder b5, IBinder b6, String t7, boolean f8,
                               String t9, IBinder b10, int n11, int n12, String t13, VersionInfoParcel info, String t16, InterstitialAdParameterParcel options,
                               IBinder launcher, String t19, IBinder b20, IBinder b21, IBinder b22, IBinder b23, String t24, String t25) {
        this.launchInfo = a;
        this.adListener = WrappedObject.unwrap(adListener);
        this.overlayListener = WrappedObject.unwrap(overlayListener);
        this.launcher = WrappedObject.unwrap(launcher);
        this.interstitialOptions = options;
    }
}
