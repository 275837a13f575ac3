/*
 * Intercepts web requests so that matching asset URLs are served from Play services when it is
 * available. Otherwise, or when loading fails, the request goes to the parent
 * WebRequestInterceptor. The URL pattern comes from a remote flag read on every request.
 */
package ads.core;

import android.content.Context;

import app.core.AdLogHelper;
import assets.GmsAssetLoader;
import playservices.PlayServicesAvailability;

import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.WebRequestInterceptor;
import com.google.android.gms.internal.ads.WebResponse;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.WebRequest;
import com.google.android.gms.internal.ads.AdsSharedState;

import java.util.regex.Pattern;

public final class GmsAssetInterceptor extends WebRequestInterceptor {
    public final Context context;

    public GmsAssetInterceptor(Context context, AdsSharedState config) {
        super(config);
        this.context = context;
    }

    @Override
    public final WebResponse intercept(WebRequest request) {
        // All three conditions must hold, and Pattern.matches requires the whole of request.url to
        // match the GMS_ASSET_URL_PATTERN flag; availability 0 means Play services is usable.
        if (request.kind == 0 && Pattern.matches((String) AdsClient.INSTANCE.flags.read(Flags.GMS_ASSET_URL_PATTERN), request.url)
                && PlayServicesAvailability.INSTANCE.checkAvailability(this.context, 13400000) == 0) {
            // A new GmsAssetLoader is built for each matching request. A null response is logged
            // and then falls through to the parent interceptor.
            WebResponse response = new GmsAssetLoader(this.context).load(request);
            if (response != null) {
                AdLogHelper.logDebug("Got gmscore asset response: " + request.url);
                return response;
            }
            AdLogHelper.logDebug("Failed to get gmscore asset response: " + request.url);
        }
        // Also reached when any of the three conditions fails.
        return super.intercept(request);
    }
}
