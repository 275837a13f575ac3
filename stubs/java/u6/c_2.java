// Stand-in for Play services' advertising-id client (whether the ad id is a fake one for debug logging).
package u6;

import android.content.Context;

import java.io.IOException;

import playservices.PlayServicesAvailability;

public final class c_2 {
    /** Needs Play services; no fake debug id is set here. */
    public static boolean d(Context context) throws IOException, k7.i_2 {
        int code = PlayServicesAvailability.INSTANCE.checkAvailability(context, 0);
        if (code != 0) throw new k7.i_2(code);
        return false;
    }
}
