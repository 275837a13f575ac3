/*
 * Extends the settings chain with a guarded lookup of the WebView CookieManager and a factory for
 * AdLoader. getCookieManager returns null in two cases: for uid 0 or the system uid, and when
 * CookieManager.getInstance throws. Such a failure is logged and reported first, so callers must
 * handle null.
 */
package ads.core;

import android.os.Process;
import android.webkit.CookieManager;

import app.core.AdLogHelper;
import app.di.AppComponents;

import com.google.android.gms.internal.ads.AdLoaderParams;
import com.google.android.gms.internal.ads.AdLoaderSource;
import com.google.android.gms.internal.ads.AdLoader;

public class CookieAdSettings extends AdWebSettingsCore {
    public final CookieManager getCookieManager() {
        int myUid = Process.myUid();
        boolean isPrivileged = false;
        if (myUid == 0 || myUid == Process.SYSTEM_UID) {
            isPrivileged = true;
        }
        // No CookieManager is requested for root or system processes
        if (isPrivileged) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            AdLogHelper.logException("Failed to obtain CookieManager.", th);
            AppComponents.INSTANCE.errorReporter.report("ApiLevelUtil.getCookieManager", th);
            return null;
        }
    }

    /**
     * Passes the three arguments straight to AdLoader, with a fixed 1 as its fourth argument.
     */
    public final AdLoader createAdLoader(AdLoaderSource fhValue, AdLoaderParams cxValue, boolean flag) {
        return new AdLoader(fhValue, cxValue, flag, 1);
    }
}
