// Stand-in for the ads library's utility class.
package ads.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.HashMap;

public class AdUtils {
    public static HashMap<String, String> parseQueryParameters(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        for (String key : uri.getQueryParameterNames()) params.put(key, uri.getQueryParameter(key));
        return params;
    }

    public static void launchIntent(Context context, Intent intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** Reports an error message under the given tag. */
    public static void dispatch(Context context, String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == 0;
    }
}
