// Stand-in for the ads SDK's services singleton.
package services;

import com.google.android.gms.internal.ads.AdsSharedState;

import ads.core.BitmapCache;
import ads.core.ImageUtil;
import ads.overlay.OverlayLauncher;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final ImageUtil imageUtil = new ImageUtil();
    public final AdsSharedState csiManager = new AdsSharedState();
    public final BitmapCache bitmapCache = new BitmapCache();
}
