// Stand-in for the ads library's flag list (the flags the app reads, with their defaults).
package com.google.android.gms.internal.ads;

public final class Flags {
    /** Pattern of the URLs served from Play services assets. */
    public static final Flag GMS_ASSET_URL_PATTERN = new Flag("");
    /** Multi-window check on; read from the activity itself. */
    public static final Flag MULTI_WINDOW_CHECK_ENABLED = new Flag(Boolean.TRUE);
    public static final Flag MULTI_WINDOW_FROM_ACTIVITY = new Flag(Boolean.TRUE);
    /** Size tolerance in dp. */
    public static final Flag SIZE_TOLERANCE_DP = new Flag(10);
    /** Overlay windows without a title bar. */
    public static final Flag OVERLAY_WITHOUT_TITLE = new Flag(Boolean.TRUE);
}
