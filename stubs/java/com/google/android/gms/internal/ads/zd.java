// Stand-in for the ads library's client state (lock, context, version, timing-report name), as AppComponents and OverlayBackgroundTask use it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zd {
    public final Object a = new Object();
    public Context e;
    public final Version f = new Version();
    public String g = "";

    /** The SDK version the reports carry. */
    public static class Version {
        public String a = "";
    }
}
