// Stand-in for the ads SDK's debug-logging state (b lock, c known, d enabled).
package com.google.android.gms.internal.ads;

public final class he {
    public static final Object b = new Object();
    public static boolean c;
    public static boolean d;
}
