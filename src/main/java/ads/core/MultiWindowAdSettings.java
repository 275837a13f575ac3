package ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;


import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.l01;

public class MultiWindowAdSettings extends CookieAdSettings {
    @Override
    public final boolean isMultiWindow(Activity activity, Configuration configuration) {
        l01 flags = l01.j;
        boolean enabled = (Boolean) flags.f.a(e2_2.E2);
        if (!enabled) {
            return false;
        }
        c2_2 flagValues = flags.f;
        if ((Boolean) flagValues.a(e2_2.G2)) {
            return activity.isInMultiWindowMode();
        }
        int screenHeight = ee.e(activity, configuration.screenHeightDp);
        int screenWidth = ee.e(activity, configuration.screenWidthDp);
        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = AdUtils.getDisplayMetrics(windowManager);
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height, or 0 if the resource is missing, is added to the configured
        // height before comparing.
        int statusBarHeight = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
        // For example, density 2.0 rounds (2.5) to 3, so a C2 value of 10 gives a tolerance of 30
        // pixels.
        long round = Math.round(activity.getResources().getDisplayMetrics().density + 0.5d);
        int tolerance = ((Integer) flagValues.a(e2_2.C2)).intValue() * (int) round;
        // The activity is treated as multi-window when its size differs from the display's
        if (Math.abs(heightPixels - (screenHeight + statusBarHeight)) > tolerance) {
            return true;
        }
        return Math.abs(widthPixels - screenWidth) > tolerance;
    }
}
