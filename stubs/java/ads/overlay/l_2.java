// Stand-in for the ads SDK's overlay (b its activity, c its info).
package ads.overlay;

import android.app.Activity;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class l_2 {
    public final Activity b;
    public final AdOverlayInfoParcel c;

    public l_2(Activity b, AdOverlayInfoParcel c) {
        this.b = b;
        this.c = c;
    }
}
