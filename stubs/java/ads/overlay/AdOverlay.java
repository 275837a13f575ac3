// Stand-in for the ads SDK's overlay (its activity and its info).
package ads.overlay;

import android.app.Activity;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class AdOverlay {
    public Activity activity;
    public AdOverlayInfoParcel overlayInfo;
}
