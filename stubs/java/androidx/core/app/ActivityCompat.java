// Stand-in for androidx.core's ActivityCompat/ContextCompat permission calls, under every name the screens use (a, e, d in HomeActivity).
package androidx.core.app;

import android.app.Activity;
import android.content.Context;

public class ActivityCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static boolean e(Activity activity, String permission) {
        return shouldShowRationale(activity, permission);
    }

    public static void d(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
