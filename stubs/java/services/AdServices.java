// Stand-in for the ads SDK's services singleton (also named w6.k_2.z).
package services;

import com.google.android.gms.internal.ads.y1_2;

import a2.d_2;
import ads.core.h0_2;
import ads.overlay.OverlayLauncher;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final h0_2 e = new h0_2();
    public final y1_2 l = new y1_2();
    public final d_2 t = new d_2();
}
