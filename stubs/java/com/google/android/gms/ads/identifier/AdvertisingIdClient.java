// Stand-in for Play services' advertising-id client (whether the ad id is a fake one for debug logging).
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

import playservices.PlayServicesAvailability;
import playservices.GooglePlayServicesNotAvailableException;

public final class AdvertisingIdClient {
    /** Needs Play services; no fake debug id is set here. */
    public static boolean getIsAdIdFakeForDebugLogging(Context context) throws IOException, GooglePlayServicesNotAvailableException {
        int code = PlayServicesAvailability.INSTANCE.checkAvailability(context, 0);
        if (code != 0) throw new GooglePlayServicesNotAvailableException(code);
        return false;
    }
}
