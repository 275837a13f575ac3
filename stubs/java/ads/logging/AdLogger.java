// Stand-in for the ads SDK's logger.
package ads.logging;

import android.util.Log;

public final class AdLogger {
    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
