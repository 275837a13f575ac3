// Stand-in for the ads library's class logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class no0 {
    public final String tag;

    public no0(String tag) {
        this.tag = tag;
    }

    public void o(String message) {
        Log.d(tag, message);
    }
}
