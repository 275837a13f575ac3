// Stand-in for the ads library's client state (lock, context, version, timing-report name), as AppComponents and OverlayBackgroundTask use it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ClientState {
    public final Object lock = new Object();
    public Context context;
    public final VersionInfo versionInfo = new VersionInfo();
    public String reportName = "";

    /** The SDK version the reports carry. */
    public static class VersionInfo {
        public String afmaVersion = "";
    }
}
