// Stand-in for the chart library's (MPAndroidChart) utilities.
package t4;

import android.content.res.Resources;

public final class f_2 {
    /** Converts dp to pixels. */
    public static float b(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
