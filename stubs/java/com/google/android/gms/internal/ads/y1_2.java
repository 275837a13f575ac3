// Stand-in for the ads library's shared holder (settings, queues) and its registry of timing (CSI) reporters.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class y1_2 {
    public static final HashMap<Object, ub_2> reporters = new HashMap<>();

    /** Registers the reporter for the given name. */
    public static void i(Object name, ub_2 reporter) {
        reporters.put(name, reporter);
    }
}
