// Stand-in for the ads library's dimension helper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.TypedValue;

public class DimensionHelper {
    /** dp to pixels on the context's display. */
    public static int dpToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
