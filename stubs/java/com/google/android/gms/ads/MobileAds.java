// Stand-in for Google Mobile Ads' entry point.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import common.OnInitializationCompleteListener;

public final class MobileAds {
    /** Starts the ads SDK; with no ad network here it completes at once and says so to the listener on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections.emptyMap()));
    }
}
