// Stand-in for the ads SDK's debug-logging state (lock, whether known, whether enabled).
package com.google.android.gms.internal.ads;

public final class DebugLogState {
    public static final Object lock = new Object();
    public static boolean known;
    public static boolean enabled;
}
