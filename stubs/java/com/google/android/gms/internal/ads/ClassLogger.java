// Stand-in for the ads library's class logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class ClassLogger {
    public final String tag;

    public ClassLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
