// Stand-in for the Facebook SDK's user settings.
package com.facebook;

public final class i0_2 {
    /** Whether app events are logged automatically. */
    public static boolean a() {
        return true;
    }
}
