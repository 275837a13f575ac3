// Stand-in for the ads library's logging helper, as the app's ads/ classes call it.
package app.core;

import android.util.Log;

public final class AdLogHelper {
    public static void logDebug(String message) {
        Log.d("Ads", message);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    public static void logError(String message) {
        Log.e("Ads", message);
    }

    public static void logException(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
