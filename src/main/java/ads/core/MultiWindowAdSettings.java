/*
 * Decides whether an activity is in multi-window mode, under flag control. With the check flag off
 * it always answers false, and with MULTI_WINDOW_FROM_ACTIVITY on it asks the platform. Otherwise
 * it compares the configuration's screen size in pixels with the display metrics, allowing a
 * tolerance scaled by density.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;


import com.google.android.gms.internal.ads.FlagReader;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.DimensionHelper;
import com.google.android.gms.internal.ads.AdsClient;

public class MultiWindowAdSettings extends CookieAdSettings {
    @Override
    public final boolean isMultiWindow(Activity activity, Configuration configuration) {
        AdsClient flags = AdsClient.INSTANCE;
        boolean enabled = (Boolean) flags.flags.read(Flags.MULTI_WINDOW_CHECK_ENABLED);
        if (!enabled) {
            return false;
        }
        FlagReader flagValues = flags.flags;
        if ((Boolean) flagValues.read(Flags.MULTI_WINDOW_FROM_ACTIVITY)) {
            return activity.isInMultiWindowMode();
        }
        // Configuration sizes are in dp and are converted to pixels so they can be compared with
        // the display metrics.
        int screenHeight = DimensionHelper.dpToPixels(activity, configuration.screenHeightDp);
        int screenWidth = DimensionHelper.dpToPixels(activity, configuration.screenWidthDp);
        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = AdUtils.getDisplayMetrics(windowManager);
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Configuration.screenHeightDp excludes screen decorations, so the status bar height is
        // added back before comparing heights; 0 is used if the resource is absent.
        int statusBarHeight = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
        // Rounds density plus 0.5; for example a density of 2.75 gives 3, and a flag of 10 dp then
        // gives a tolerance of 30 px.
        long round = Math.round(activity.getResources().getDisplayMetrics().density + 0.5d);
        int tolerance = ((Integer) flagValues.read(Flags.SIZE_TOLERANCE_DP)).intValue() * (int) round;
        // The activity is treated as multi-window when its size differs from the display's
        if (Math.abs(heightPixels - (screenHeight + statusBarHeight)) > tolerance) {
            return true;
        }
        return Math.abs(widthPixels - screenWidth) > tolerance;
    }
}
