// Stand-in for the ads library component that com.google.android.gms.internal.ads.ComponentFactory builds.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class n00 {

    public n00(oi a, g00 b, bn c, ScheduledExecutorService d, oe e) {
    }
}
