// Stand-in for the ads library's flag list (the flags the first commit reads, with their defaults).
package com.google.android.gms.internal.ads;

public final class e2_2 {
    /** Pattern of the URLs served from Play services assets. */
    public static final z1_2 l2 = new z1_2("");
    /** Multi-window check on; read from the activity itself. */
    public static final z1_2 E2 = new z1_2(Boolean.TRUE);
    public static final z1_2 G2 = new z1_2(Boolean.TRUE);
    /** Size tolerance in dp. */
    public static final z1_2 C2 = new z1_2(10);
    /** Overlay windows without a title bar. */
    public static final z1_2 f5 = new z1_2(Boolean.TRUE);
}
