// Stand-in for the ads SDK's overlay (b its activity, c its info).
package ads.overlay;

import android.app.Activity;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class l_2 {
    public Activity b;
    public AdOverlayInfoParcel c;
}
