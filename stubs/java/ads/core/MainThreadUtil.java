// Stand-in for the ads SDK's main-thread utility (the main handler; the lock and the user agent it guards).
package ads.core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadUtil {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final Object userAgentLock = new Object();
    public String userAgent;

    /** The default user agent, asked of the platform without a WebView. */
    public static String getDefaultUserAgent() {
        return System.getProperty("http.agent");
    }
}
