// Stand-in for the ads SDK's main-thread utility (i the main handler; d the lock and e the user agent it guards).
package ads.core;

import android.os.Handler;
import android.os.Looper;

public class d0_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());
    public final Object d = new Object();
    public String e;

    /** The default user agent, asked of the platform without a WebView. */
    public static String G() {
        return System.getProperty("http.agent");
    }
}
