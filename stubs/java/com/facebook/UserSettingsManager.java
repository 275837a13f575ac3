// Stand-in for the Facebook SDK's user settings.
package com.facebook;

public final class UserSettingsManager {
    /** Whether app events are logged automatically. */
    public static boolean getAutoLogAppEventsEnabled() {
        return true;
    }
}
