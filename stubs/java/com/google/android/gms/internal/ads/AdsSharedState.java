// Stand-in for the ads library's shared holder (settings, queues) and its registry of timing (CSI) reporters.
package com.google.android.gms.internal.ads;

public class AdsSharedState {
    /** Registers the reporter for the given name; nothing here reads the reporters, so none is kept. */
    public static void registerReporter(Object name, CsiReporter reporter) {
    }
}
