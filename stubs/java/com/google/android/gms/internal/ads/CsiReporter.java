// Stand-in for the ads library's error and timing (CSI) reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class CsiReporter {

    public CsiReporter(int kind) {
        this(null, null);
    }

    public CsiReporter(Context context, String version) {
    }

    /** Logs the reported failure with the place it came from. */
    public void report(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
