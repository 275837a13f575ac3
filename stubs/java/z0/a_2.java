// Stand-in for the ads SDK's logger.
package z0;

import android.util.Log;

public final class a_2 {
    public static void D(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void F(String message) {
        Log.i("Ads", message);
    }

    public static void G(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
