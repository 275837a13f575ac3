// Stand-in for the chart library's (MPAndroidChart) utilities.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    /** Converts dp to pixels. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
