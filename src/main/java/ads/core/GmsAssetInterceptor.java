package ads.core;

import android.content.Context;

import app.core.AdLogHelper;
import assets.GmsAssetLoader;
import playservices.PlayServicesAvailability;

import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.internal.ads.jz0;
import com.google.android.gms.internal.ads.l01;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.y1_2;

import java.util.regex.Pattern;

/**
 * Serves matching requests from Play services assets and otherwise falls back to the superclass
 * handling.
 */
public final class GmsAssetInterceptor extends fc0 {
    public final Context context;

    public GmsAssetInterceptor(Context context, y1_2 config) {
        super(config);
        this.context = context;
    }

    @Override
    public final jz0 a(q0_2 request) {
        // All three conditions must hold, and Pattern.matches requires the whole of request.c to
        // match the l2 pattern; availability 0 means Play services is usable.
        if (request.b == 0 && Pattern.matches((String) l01.j.f.a(e2_2.l2), request.c)
                && PlayServicesAvailability.INSTANCE.checkAvailability(this.context, 13400000) == 0) {
            jz0 response = new GmsAssetLoader(this.context).load(request);
            if (response != null) {
                AdLogHelper.logDebug("Got gmscore asset response: " + request.c);
                return response;
            }
            // A null load result is logged and then falls through to the superclass.
            AdLogHelper.logDebug("Failed to get gmscore asset response: " + request.c);
        }
        return super.a(request);
    }
}
