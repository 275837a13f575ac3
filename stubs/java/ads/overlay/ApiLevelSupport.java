// Stand-in for the ads library's per-API-level utility base, as ads.core.AdWebSettings extends it.
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

public abstract class ApiLevelSupport {

    public ApiLevelSupport(int a, int b) {
    }

    /** The base layer leaves the settings as the WebView made them. */
    public void configureWebSettings(Context context, WebSettings webSettings) {
    }

    /** Below API 24 there is no multi-window mode. */
    public boolean isMultiWindow(Activity activity, Configuration configuration) {
        return false;
    }

    /** Below API 26 the data state is not asked for: unknown (0). */
    public int getNetworkType(Context context, TelephonyManager telephonyManager) {
        return 0;
    }
}
