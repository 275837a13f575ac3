/*
 * Reports 2 when the app holds ACCESS_NETWORK_STATE and mobile data is enabled, and 1 otherwise.
 */
package ads.core;

import android.content.Context;
import android.telephony.TelephonyManager;

public class TelephonyAdSettings extends MultiWindowAdSettings {
    @Override
    public final int getNetworkType(Context context, TelephonyManager telephonyManager) {
        int state;
        // && short-circuits, so isDataEnabled is called only after the permission check passes.
        if (AdUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") && telephonyManager.isDataEnabled()) {
            state = 2;
        } else {
            state = 1;
        }
        return state;
    }
}
